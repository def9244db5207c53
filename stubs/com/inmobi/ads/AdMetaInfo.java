package com.inmobi.ads;

/** Stand-in for InMobi's ad meta info (the InMobi SDK is not served). */
public class AdMetaInfo {
}
