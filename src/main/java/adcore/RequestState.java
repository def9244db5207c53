package adcore;

/** Outcome of a CallbackRequest. */
public enum RequestState {
    Success,
    Failure
}
