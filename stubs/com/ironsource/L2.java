package com.ironsource;

/** Stand-in for an ironSource internal unit (shrunk name, the SDK is not served): l builds a B from it. */
public class L2 {
    public static B l(L2 unit, C c, I i) {
        return new B(unit, c, i);
    }
}
