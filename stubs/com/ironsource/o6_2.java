package com.ironsource;

/** Stand-in for an ironSource internal unit (shrunk name, the SDK is not served): b builds a B from it. */
public class o6_2 {
    public static B b(o6_2 unit, C c, I i) {
        return new B(unit, c, i);
    }
}
