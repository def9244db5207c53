/*
 * Describes one product or purchase: payment ids and types, product id, prices, and purchase
 * details such as order id, token, time and status. The price getters prefer the nested
 * mProductData when it is set and fall back to the flat fields. creato builds a fresh copy that
 * holds only the product and price fields.
 */
package com.norbenor.pay;

import json.JsonField;

import com.norbenor.model.GSDModelBase;

import pay.ProductData;

public class GSDPayData extends GSDModelBase {
    @JsonField(name = "mPayId")
    public int mPayId;
    @JsonField(name = "mPayPlatform")
    public int mPayPlatform = 0;

    @JsonField(name = "mPayType")
    public int mPayType;

    public int planId;
    public String planExternalId;
    @JsonField(name = "mType")
    public int mType;

    @JsonField(name = "mProductId")
    public String mProductId;

    public String mDescription;

    @JsonField(name = "mPriceCurrencyCode")
    public String mPriceCurrencyCode;

    @JsonField(name = "mPriceAmountMicros")
    public long mPriceAmountMicros;

    @JsonField(name = "mPrice")
    public String mPrice;

    @JsonField(name = "mOfferPrice")
    public String mOfferPrice;

    @JsonField(name = "mOfferPriceCurrencyCode")
    public String mOfferPriceCurrencyCode;

    @JsonField(name = "mOfferPriceAmountMicros")
    public long mOfferPriceAmountMicros;

    @JsonField(name = "mPurchaseTime")
    public long mPurchaseTime = 0L;

    @JsonField(name = "mPurchaseDateTo")
    public long mPurchaseDateTo = 0L;

    @JsonField(name = "mOrderId")
    public String mOrderId;

    @JsonField(name = "mStatus")
    public int mStatus;

    @JsonField(name = "mToken")
    public String mToken;

    @JsonField(name = "mQuantity")
    public int mQuantity;

    @JsonField(name = "mIsSandbox")
    public boolean mIsSandbox;

    @JsonField(serialize = false)
    public boolean mConsume = false;

    @JsonField(name = "mProductData")
    public ProductData mProductData;

    /**
     * Example: if mProductData holds productId p1 and mProductId is p2, this returns p1; with
     * mProductData null it returns p2.
     */
    @JsonField(serialize = false)
    public String getProductId() {
        return mProductData != null ? mProductData.productId: mProductId;
    }

    @JsonField(serialize = false)
    public String getPriceCurrencyCode() {
        return mProductData != null ? mProductData.priceCurrencyCode :  mPriceCurrencyCode;
    }

    @JsonField(serialize = false)
    public long getPriceAmountMicros() {
        return mProductData != null ? mProductData.priceAmountMicros : mPriceAmountMicros;
    }

    @JsonField(serialize = false)
    public static GSDPayData creato(GSDPayData source) {
        GSDPayData data = new GSDPayData();
        if (source != null) {
            data.mPayId = source.mPayId;
            data.mPayType = source.mPayType;
            data.mType = source.mType;
            data.mProductId = source.mProductId;
            data.mPriceAmountMicros = source.mPriceAmountMicros;
            data.mPriceCurrencyCode = source.mPriceCurrencyCode;
            data.mPrice = source.mPrice;
            data.mDescription = source.mDescription;
            data.mOfferPrice = source.mOfferPrice;
            data.mOfferPriceAmountMicros = source.mOfferPriceAmountMicros;
            data.mOfferPriceCurrencyCode = source.mOfferPriceCurrencyCode;
        }
        return data;
    }
}
