package com.ironsource;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an obfuscated ironSource SDK load request (not served): keeps the loaders that ran it. */
public class xb_2 {
    public final List<String> loadedBy = new ArrayList<>();
}
