package app.player.internal;

import app.media.MediaHelper;

/**
 * A heart rating that may be absent. Its Bundle holds the rating type 0 under key 0, whether a
 * value is stored under key 1 and the value under key 2, as OptionalFlag's does with type 3.
 */
public final class OptionalHeart extends OptionalBase {
    public static final BundleCreator CREATOR = bundle -> {
        MediaHelper.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
        return bundle.getBoolean(Integer.toString(1, 36), false)
                ? new OptionalHeart(bundle.getBoolean(Integer.toString(2, 36), false)) : new OptionalHeart();
    };

    public final boolean hasValue;
    public final boolean isHeart;

    public OptionalHeart() {
        this.hasValue = false;
        this.isHeart = false;
    }

    public OptionalHeart(boolean isHeart) {
        this.hasValue = true;
        this.isHeart = isHeart;
    }
}
