package ignitereport;

/** Error codes that the Ignite client reports. */
public enum IgniteErrorCode {
    ONE_DT_GENERAL_ERROR
}
