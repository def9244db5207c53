package app;

/** The app's identity in the component container: the key its stored data is kept under. */
public final class AppInfo {
    public final String storageKey;

    public AppInfo(String storageKey) {
        this.storageKey = storageKey;
    }

    public String getStorageKey() {
        return storageKey;
    }
}
