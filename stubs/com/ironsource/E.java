package com.ironsource;

/** Stand-in for an ironSource internal factory (shrunk name, the SDK is not served): a builds a B. */
public interface E {
    B a(C c, I i);
}
