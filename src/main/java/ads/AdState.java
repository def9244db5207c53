package ads;

import app.player.internal.BundleCreator;

/** The ad playback state of a timeline period; NONE carries no ad groups. */
public final class AdState implements app.player.internal.BundleValue {
    public static final AdState NONE = new AdState(0);
    /** Reads the ad group count under key 1. */
    public static final BundleCreator CREATOR = bundle -> {
        int count = bundle.getInt(Integer.toString(1, 36), 0);
        return count == 0 ? NONE : new AdState(count);
    };

    public final int adGroupCount;

    public AdState(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }
}
