package ai.cyrelio.analytics.utils;

/** Events that the analytics client sends by itself. */
public enum PresetEvent {
    Install
}
