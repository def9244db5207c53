package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (not served): a(receiver, source, code) hands the source to the receiver. */
public class la_2 {
    public int lastCode;

    public static void a(gi_2 receiver, la_2 source, int code) {
        source.lastCode = code;
        gi_2.a(receiver);
    }
}
