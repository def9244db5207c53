package session;

/** Stand-in for Crashlytics' metadata store (not served here). */
public class ReferenceUpdater {
    public Object userIdReference;
    public Object storage;
}
