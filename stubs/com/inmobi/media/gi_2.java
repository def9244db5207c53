package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (a result receiver). */
public class gi_2 {
    public Hf received;
}
