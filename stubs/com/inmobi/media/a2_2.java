package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (not served): a(source, receiver, code) hands the source to the receiver. */
public class a2_2 {
    public int lastCode;

    public static void a(a2_2 source, gi_2 receiver, int code) {
        source.lastCode = code;
        gi_2.a(receiver);
    }
}
