package com.ironsource;

/** Stand-in for an ironSource internal result (shrunk name, the SDK is not served): what it was built from. */
public class B {
    public final Object source;
    public final C c;
    public final I i;

    public B(Object source, C c, I i) {
        this.source = source;
        this.c = c;
        this.i = i;
    }
}
