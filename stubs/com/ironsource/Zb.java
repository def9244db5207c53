package com.ironsource;

/** Stand-in for an ironSource internal unit (shrunk name, the SDK is not served): l builds a B from it. */
public class Zb {
    public static B l(Zb unit, C c, I i) {
        return new B(unit, c, i);
    }
}
