package com.inmobi.ads;

/** Stand-in for InMobi's request status (the InMobi SDK is not served). */
public class InMobiAdRequestStatus {
}
