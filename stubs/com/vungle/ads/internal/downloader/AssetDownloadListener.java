package com.vungle.ads.internal.downloader;

/** Stand-in for the Vungle SDK (not served): told of asset downloads. */
public interface AssetDownloadListener {
    class DownloadError {
    }
}
