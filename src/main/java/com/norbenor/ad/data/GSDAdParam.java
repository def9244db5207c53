/*
 * Carries the parameters of one ad request, such as type, placement, value, round and stage
 * counts, size, position and indices, in pooled objects. Create obtains an instance and clears it,
 * cloneAdParam obtains another and copies every field into it, and Recycle returns an instance to
 * ObjectPool. A clone is its own pooled object, so the source and the copy are each recycled
 * separately.
 */
package com.norbenor.ad.data;

import androidx.annotation.NonNull;

import annotation.FieldName;

import com.norbenor.model.GSDModelBase;

import pool.ObjectPool;

public class GSDAdParam extends GSDModelBase {
    @FieldName(name = "mType")
    public int mType;
    @FieldName(name = "mCpPlaceId")
    public String mCpPlaceId;
    @FieldName(name = "mValue")
    public int mValue;
    @FieldName(name = "mRoundCount")
    public int mRoundCount;
    @FieldName(name = "mStage")
    public int mStage;
    @FieldName(name = "mHeight")
    public int mHeight;
    @FieldName(name = "mWidth")
    public int mWidth;
    @FieldName(name = "mPosY")
    public int mPosY;
    @FieldName(name = "mPosX")
    public int mPosX;
    @FieldName(name = "mAdCustomPlatform")
    public String mAdCustomPlatform;
    @FieldName(name = "mIdx")
    public int mIdx;
    @FieldName(name = "mParamIdx")
    public int mParamIdx;
    @FieldName(name = "mGameCount")
    public int mGameCount;
    /**
     * After this call the instance may be handed to the next Create or cloneAdParam caller, so no
     * reference should be kept.
     */
    public void Recycle() {
        ObjectPool.recycle(this);
    }

    @NonNull
    public static GSDAdParam Create() {
        // clear runs on each obtain because a reused instance still holds its previous user's
        // values.
        GSDAdParam param = ObjectPool.obtain(GSDAdParam.class);
        param.clear();
        return param;
    }

    @NonNull
    public GSDAdParam cloneAdParam() {
        // Every field is copied from this instance, so nothing from the pooled instance's last
        // use remains, even though clear is not called.
        GSDAdParam param = ObjectPool.obtain(GSDAdParam.class);
        // String fields are copied as shared references, which is enough because Java strings
        // cannot change.
        param.mType = this.mType;
        param.mCpPlaceId = this.mCpPlaceId;
        param.mValue = this.mValue;
        param.mRoundCount = this.mRoundCount;
        param.mStage = this.mStage;
        param.mHeight = this.mHeight;
        param.mWidth = this.mWidth;
        param.mPosX = this.mPosX;
        param.mPosY = this.mPosY;
        param.mAdCustomPlatform = this.mAdCustomPlatform;
        param.mIdx = this.mIdx;
        param.mParamIdx = this.mParamIdx;
        param.mGameCount = this.mGameCount;
        return param;
    }

    /**
     * Resets every field, so nothing carries over between pooled uses.
     */
    @Override
    public void clear() {
        mType = 0;
        mCpPlaceId = null;
        mValue = 0;
        mRoundCount = 0;
        mStage = 0;
        mHeight = 0;
        mWidth = 0;
        mPosX = 0;
        mPosY = 0;
        mParamIdx = 0;
        mAdCustomPlatform = null;
        mIdx = 0;
        mGameCount = 0;
    }
}
