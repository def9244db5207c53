package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the protobuf Struct BidMachine repackages (not served): named string fields. */
public final class Struct {
    public final Map<String, String> fields = new LinkedHashMap<>();
}
