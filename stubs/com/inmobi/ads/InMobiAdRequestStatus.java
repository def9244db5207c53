package com.inmobi.ads;

/** Stand-in for an InMobi SDK type (not served); it carries no state of its own here. */
public class InMobiAdRequestStatus {
}
