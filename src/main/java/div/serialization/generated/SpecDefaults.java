package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** The default duration and delay of an animation spec. */
public final class SpecDefaults {
    public final Expression duration;
    public final Expression startDelay;

    public SpecDefaults(long duration, long startDelay) {
        this.duration = Expression.constant(duration);
        this.startDelay = Expression.constant(startDelay);
    }
}
