/*
 * Mutable holder for the app's data, log, temp, image and page directories, plus cache settings.
 */
package app.storage2;

import app.messaging.CacheConfig;

import java.io.File;

public final class StorageDirs {
    public File dataDir;
    public File logDir;
    public File tempDir;
    public File imageDir;
    public File pageDir;
    public CacheConfig cacheConfig;
}
