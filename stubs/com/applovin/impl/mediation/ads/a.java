package com.applovin.impl.mediation.ads;

/** Stand-in for the AppLovin SDK (not served): a type the SDK's callbacks pass through. */
public class a {
    public static class a_2 {
    }
}
