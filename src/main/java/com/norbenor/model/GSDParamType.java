/*
 * Pairs an integer type code with a string value, both read from JSON.
 */
package com.norbenor.model;

import json.JsonField;

public class GSDParamType  {
    @JsonField(name = "Type")
    public int Type;
    @JsonField(name = "Value")
    public String Value;
}
