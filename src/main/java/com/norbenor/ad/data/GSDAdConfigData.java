/*
 * Holds one ad placement's configuration record: its Idx, ad type, CdTime, refresh and protection
 * times, Total, ConditionCode, CpPlaceId, status, evaluator, value and AdIdx, each bound through a
 * FieldName equal to the field's name.
 */
package com.norbenor.ad.data;

import annotation.FieldName;

import com.norbenor.model.GSDModelBase;

public class GSDAdConfigData extends GSDModelBase {
    @FieldName(name = "Idx")
    public String Idx;
    @FieldName(name = "AdType")
    public int AdType;
    @FieldName(name = "CdTime")
    public int CdTime;
    @FieldName(name = "RefreshTime")
    public int RefreshTime;
    @FieldName(name = "Total")
    public int Total;
    @FieldName(name = "ConditionCode")
    public String ConditionCode;
    @FieldName(name = "CpPlaceId")
    public String CpPlaceId;
    @FieldName(name = "Status")
    public int Status;
    @FieldName(name = "ProtectionTime")
    public int ProtectionTime;
    @FieldName(name = "Evaluator")
    public String Evaluator;
    @FieldName(name = "Value")
    public String Value;
    @FieldName(name = "AdIdx")
    public String AdIdx;
}
