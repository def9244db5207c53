package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (a request result). */
public class Hf {
}
