/*
 * Holds one ad condition record: its key, integer value, expression and extra text, each bound
 * through a FieldName equal to the field's name.
 */
package com.norbenor.ad.data;

import annotation.FieldName;

import com.norbenor.model.GSDModelBase;

public class GSDAdCondition extends GSDModelBase {
    @FieldName(name = "key")
    public String key;
    @FieldName(name = "value")
    public int value;
    @FieldName(name = "expression")
    public String expression;
    @FieldName(name = "extra")
    public String extra;
}
