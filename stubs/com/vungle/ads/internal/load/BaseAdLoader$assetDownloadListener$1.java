package com.vungle.ads.internal.load;

/** Stand-in for the Vungle SDK (not served): its static thunks keep the arguments of the last call. */
public class BaseAdLoader$assetDownloadListener$1 {
    public static Object[] lastCall;

    public static void a(com.vungle.ads.internal.downloader.DownloadRequest request, BaseAdLoader loader, BaseAdLoader$assetDownloadListener$1 listener, com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError error) {
        lastCall = new Object[]{request, loader, listener, error};
    }

    public static void c(java.io.File file, BaseAdLoader$assetDownloadListener$1 listener, com.vungle.ads.internal.downloader.DownloadRequest request, BaseAdLoader loader) {
        lastCall = new Object[]{file, listener, request, loader};
    }
}
