package com.applovin.impl.sdk.ad;

import app.mapping.Mapper;

import com.applovin.impl.j5_2;

/** Stand-in for a shrunk AppLovin ad class (not served): C maps the value with the mapper. */
public class b_2 {
    public static Object C(Mapper mapper, j5_2 value) {
        return mapper.apply(value);
    }
}
