package app.diagnostics;

import app.settings.TagSettings;

/**
 * A named log tag with its settings.
 */
public final class DebugTag {
    public final String tag;
    public final TagSettings settings;

    public DebugTag(String tag, TagSettings settings) {
        this.tag = tag;
        this.settings = settings;
    }
}
