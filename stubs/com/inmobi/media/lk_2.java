package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (native ad event payload). */
public class lk_2 {
}
