package com.inmobi.media;

/** Stand-in for an InMobi SDK internal: hands a result to its receiver. */
public class xa_2 {
    public static void a(xa_2 source, Hf result, gi_2 receiver) {
        receiver.received = result;
    }
}
