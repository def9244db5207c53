package ai.cyrelio.analytics.utils;

/** Events that the analytics client sends by itself. */
public enum PresetEvent {
    Install;

    /** Whether the client sends this event; every preset event is on unless turned off. */
    public volatile boolean on = true;

    public boolean isOn$datatowerai_core_publicRelease() {
        return on;
    }
}
