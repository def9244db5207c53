package ignitereport;

/** Reasons attached to a reported Ignite error. */
public enum IgniteErrorReason {
    IGNITE_SERVICE_UNAVAILABLE
}
