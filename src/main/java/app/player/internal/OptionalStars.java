package app.player.internal;

import div.serialization.generated.MultiTypeHandler;

/** A star rating out of maxStars; unrated when built without a value. */
public final class OptionalStars extends OptionalBase {
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(11);

    public final int maxStars;
    public final float starRating;

    public OptionalStars(int maxStars) {
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    public OptionalStars(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
