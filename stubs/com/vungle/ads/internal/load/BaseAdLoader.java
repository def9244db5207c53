package com.vungle.ads.internal.load;

/** Stand-in for the Vungle SDK (not served): a type the SDK's callbacks pass through. */
public class BaseAdLoader {
}
