/*
 * Defines the hooks other code calls for events, ads, leaderboard ids, custom calls, game-object
 * messages, SDK setup and payments; each body here is empty or returns "", so real behaviour comes
 * from a subclass passed to setDelegate.
 */
package com.norbenor.jni;

import androidx.annotation.Keep;

import com.norbenor.util.GSDBundle;

import pay.PayRequest;

public class GSDJniBase {
    /**
     * Static, so one delegate serves the whole process; getDelegate returns null until setDelegate
     * has been called.
     */
    static GSDJniBase m_delegate = null;
    public boolean IsShowAdCustomize = false;

    public void onEventCount(String eventName, GSDBundle eventParamters) {

    }

    public void showAD(int adType, String tag) {

    }

    public void showAD(int adType, String tag, int x, int y) {

    }

    public void closeAD(int adType) {
    }

    public String getLeaderBoardId(int kind) {
        return "";
    }

    public void customMethod(String key, String data) {

    }

    public void customMethod(String key, String data, String data2) {

    }

    public String customMethodByString(String key, String data) {
        return "";
    }

    public String customMethodByString(String key, String data, String data2) {
        return "";
    }

    public void UnitySendMessage(String gameObjectName, String functionName, String data) {

    }

    public void InitSdk(int channelID) {
    }

    public void toPay(int payId, int type_pay) {

    }

    public void toPay(PayRequest payRequest) {

    }

    public static GSDJniBase getDelegate() {
        return m_delegate;
    }

    @Keep
    public void setDelegate(GSDJniBase delegate) {
        m_delegate = delegate;
    }
}
