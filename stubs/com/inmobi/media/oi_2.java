package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (not served; plain stand-in). */
public class oi_2 {
}
