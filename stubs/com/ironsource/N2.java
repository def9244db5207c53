package com.ironsource;

/** Stand-in for an ironSource internal provider (shrunk name, the SDK is not served): a gives an L2. */
public interface N2 {
    L2 a(boolean flag);
}
