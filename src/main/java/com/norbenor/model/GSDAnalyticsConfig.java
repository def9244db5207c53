/*
 * Holds one event rule read from JSON and derives a string key and two numeric lists from it.
 * GetEventKey builds the key once and caches it in EventKey. SetKeyValue calls it and adds the Idx
 * and S variants, so call SetKeyValue before reading those fields. The lists are read lazily from
 * FirebaseValue and SingularValue.
 */
package com.norbenor.model;

import json.JsonField;

import app.device.StringUtils;

import com.alibaba.fastjson2.a;

import constants.AppConstants;

import java.util.List;

public class GSDAnalyticsConfig {
    @JsonField(name = "EventName")
    public String EventName;
    @JsonField(name = "TimeType")
    public int TimeType = 0; //留存类型
    @JsonField(name = "TimeValue")
    public int TimeValue = 0; //留存时间
    @JsonField(name = "ConditionType")
    public int ConditionType = 0; //条件类型
    @JsonField(name = "Evaluator")
    public String Evaluator = ""; //条件表达式
    @JsonField(name = "FirebaseValue")
    public String FirebaseValue = "";
    @JsonField(name = "SingularValue")
    public String SingularValue = "";
    @JsonField(name = "Status")
    public int Status = 1;


    private transient List<Double> mFirebaseList;
    private transient List<Double> mSingularList;
    //预先生成EventKey
    public transient String EventKey;
    public transient String EventKeyIdx;
    public transient String EventSingularKey;
    public transient String EventSingularKeyIdx;

    /**
     * Cached after the first non-empty read; when FirebaseValue is empty or "[]" the result is
     * null and the check runs again on every call.
     */
    public List<Double> GetFirebaseList() {
        if (mFirebaseList == null) {
            if (!StringUtils.isEmpty(FirebaseValue)) {
                if (!FirebaseValue.equals("[]")) {
                    mFirebaseList = a.a(FirebaseValue);
                }
            }
        }
        return mFirebaseList;

    }

    public List<Double> GetSingularList() {
        if (mSingularList == null) {
            //单独处理Singular
            if (!StringUtils.isEmpty(SingularValue)) {
                if (!SingularValue.equals("[]")) {
                    mSingularList = a.a(SingularValue);
                }
            }
        }
        return mSingularList;
    }

    /**
     * Example: key adNew24h gives adNew24hIdx, adNew24hS and adNew24hSIdx.
     */
    public void SetKeyValue() {
        EventKey = GetEventKey();
        EventKeyIdx = EventKey + "Idx";
        EventSingularKey = EventKey + "S";
        EventSingularKeyIdx = EventSingularKey + "Idx";
    }

    public String GetEventKey() {
        if (StringUtils.isEmpty(EventKey)) {
            // Shared static builder, cleared before and after use so no other caller's text ends
            // up in the key.
            StringBuilder builder = StringUtils.builder;
            builder.setLength(0);
            builder.append(EventName);
            // Example: EventName ad with TimeType 102 and TimeValue 24 gives adNew24h; TimeType
            // 101 gives adDay; any other type adds nothing.
            if (TimeType == 101) {
                builder.append("Day");
            } else if (TimeType == 102) {
                builder.append("New");
                builder.append(TimeValue);
                builder.append("h");
            }
            if (ConditionType == 50401) {
                //需要处理Eval
                String evaluator = Evaluator;
                builder.append("Ecpm");
                // Splitting on the comparison and logic operators leaves the numbers at odd
                // indexes: x>=0.5 gives [x, 0.5], so the key ends Ecpm0_5e, while x>=0.1&&x<0.5
                // gives four parts and Ecpm0_1to0_5e; any other count adds nothing between Ecpm
                // and e.
                String[] numbers = evaluator.split("(<=)|(>=)|(>)|(<)|(==)|(&&)|(\\|\\|)");
                if (numbers.length == 2) {
                    builder.append(numbers[1].replace('.', '_'));
                } else if (numbers.length == 4) {
                    builder.append(numbers[1].replace('.', '_'));
                    builder.append("to");
                    builder.append(numbers[3].replace('.', '_'));
                }
                builder.append("e");
                // Evaluator is rewritten only on the first build, because later calls return the
                // cached EventKey.
                Evaluator = Evaluator.replace(AppConstants.evaluatorToken, "#{ecpm}");
            }
            EventKey = builder.toString();
            builder.setLength(0);
        }
        return EventKey;
    }
}
