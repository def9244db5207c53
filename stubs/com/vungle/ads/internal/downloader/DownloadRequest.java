package com.vungle.ads.internal.downloader;

/** Stand-in for the Vungle SDK (not served): a type the SDK's callbacks pass through. */
public class DownloadRequest {
}
