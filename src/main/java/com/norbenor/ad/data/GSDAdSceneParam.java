/*
 * Binds one ad scene entry: its index, palaceId, ad type and value text.
 */
package com.norbenor.ad.data;

import annotation.FieldName;

public class GSDAdSceneParam {
    @FieldName(name = "Idx")
    public int Idx;
    @FieldName(name = "palaceId")
    public String palaceId;
    @FieldName(name = "adType")
    public int adType;
    @FieldName(name = "Value")
    public String Value;
}
