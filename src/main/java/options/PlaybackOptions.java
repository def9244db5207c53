package options;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Track selection options of a player: track types whose manual overrides hold, text selection
 * flags that are ignored, and whether text and track choices are at their defaults.
 */
public final class PlaybackOptions {
    public static final PlaybackOptions DEFAULT = new PlaybackOptions(new PlaybackOptionsBuilder());

    public final Set<Integer> overriddenTypes;
    public final int ignoredFlags;
    public final boolean textDefaults;
    public final boolean trackDefaults;

    public PlaybackOptions(PlaybackOptionsBuilder builder) {
        this.overriddenTypes = Collections.unmodifiableSet(new LinkedHashSet<>(builder.overriddenTypes));
        this.ignoredFlags = builder.ignoredFlags;
        this.textDefaults = builder.textDefaults;
        this.trackDefaults = builder.trackDefaults;
    }
}
