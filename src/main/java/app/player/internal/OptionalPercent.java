package app.player.internal;

import div.serialization.generated.MultiTypeHandler;

/** A percentage rating; unrated when built without a value. */
public final class OptionalPercent extends OptionalBase {
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(5);

    public final float percent;

    public OptionalPercent() {
        this.percent = -1.0f;
    }

    public OptionalPercent(float percent) {
        this.percent = percent;
    }
}
