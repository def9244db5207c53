/*
 * Base for library adapters, offering empty hooks for init stages, lifecycle events, messages,
 * push data and activity results, which subclasses override as needed.
 * initInternalLibraryHasExecution just calls initActivity, so an override of initActivity also
 * runs on that path. The activity and application are looked up through ServiceLocator on each
 * call rather than stored.
 */
package com.norbenor.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.device.StringUtils;

import com.alibaba.fastjson2.h_2;

import core.ServiceLocator;

public abstract class AdapterBase extends LibInfoBase {
    public void initInternalLibraryHasExecution() {
        initActivity();
    }

    public void init() {
    }

    public void initApplication() {
    }


    public void initActivity() {
    }


    public void initSdk() {
    }

    public void onResume(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }


    public void onStop() {
    }


    public void onStart() {
    }

    public void handlePushData(boolean isInit) {
    }

    public void myHandleMessage(android.os.Message msg) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }


    public h_2 paraObject() {
        return mParaObject;
    }

    protected h_2 mParaObject;
    private String mParameter = "";
    /**
     * isInit starts false and is never set in this class.
     */
    protected boolean isInit = false;

    // Lazily builds the "_"-prefixed channel suffix
    public String getParameterChannel() {
        // The value is cached once set, so later changes to mParameterChannel are ignored; an
        // empty channel gives "_".
        if (StringUtils.isEmpty(mParameter)) {
            mParameter = "_" + mParameterChannel;
        }
        return mParameter;
    }

    protected String mParameterChannel = "";

    public Activity getActivity() {
        return ServiceLocator.get().getActivity();
    }
    public Application getApplication() {
        return ServiceLocator.get().application;
    }
    protected boolean _isDebug;
}
