package com.ironsource;

/** Stand-in for the ironSource SDK (not served): a type the SDK's callbacks pass through. */
public class f3_2 {
}
