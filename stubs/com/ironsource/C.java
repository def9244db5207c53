package com.ironsource;

/** Stand-in for an ironSource internal request value (shrunk name, the SDK is not served). */
public class C {
}
