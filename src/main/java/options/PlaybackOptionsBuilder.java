package options;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds PlaybackOptions from existing ones.
 */
public final class PlaybackOptionsBuilder {
    final Set<Integer> overriddenTypes;
    public int ignoredFlags;
    boolean textDefaults;
    boolean trackDefaults;

    /** Builds the default options: no overrides, no ignored flags. */
    public PlaybackOptionsBuilder() {
        this.overriddenTypes = new HashSet<>();
    }

    public PlaybackOptionsBuilder(PlaybackOptions options) {
        this.overriddenTypes = new HashSet<>(options.overriddenTypes);
        this.ignoredFlags = options.ignoredFlags;
        this.textDefaults = options.textDefaults;
        this.trackDefaults = options.trackDefaults;
    }

    /** Drops the manual overrides of one track type (3 = text). */
    public void clearOverrides(int trackType) {
        overriddenTypes.remove(trackType);
    }

    public void applyTextDefaults() {
        textDefaults = true;
    }

    public void applyTrackDefaults() {
        trackDefaults = true;
    }
}
