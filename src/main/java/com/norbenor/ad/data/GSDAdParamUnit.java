/*
 * Holds one ad parameter unit: its value text, a delay, a request count, and a test value and
 * other value.
 */
package com.norbenor.ad.data;

import annotation.FieldName;

public class GSDAdParamUnit {
    @FieldName(name = "Value")
    public String Value;
    @FieldName(name = "Delay")
    public double Delay;
    @FieldName(name = "Requests")
    public int Requests;
    @FieldName(name = "TestValue")
    public String TestValue;
    @FieldName(name = "OtherValue")
    public String OtherValue;
}
