/*
 * Routes messages on a given Looper to the app's activity helper, adapters and ad objects,
 * fetching each through ServiceLocator when the message is handled. Only kind 0 acts on messages.
 * Within kind 0, the message's what code picks the action: creating adapters, toggling the splash,
 * showing an ad param, pay and push handling, or a config error lookup. Any other code goes to the
 * SDK manager and, for ad codes, to an ad object.
 */
package app.messaging;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callback.MessageHandlerCallback;
import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.ad.base.GSDAdBase;
import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.adapter.AdapterBase;
import com.norbenor.adapter.GSDAdapterManager;
import notification.EventType;
import services.ServiceLocator;
import util.AppLog;

public final class GsdMessageHandler extends Handler {
    /**
     * Only 0 has behaviour; with any other value handleMessage ignores every message.
     */
    public final int kind;

    public GsdMessageHandler(Looper looper, int i) {
        super(looper);
        this.kind = i;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                GSDActivityHelper activityHelper = ServiceLocator.getActivityHelper();
                activityHelper.getClass();
                switch (message.what) {
                    case 1000:
                        GSDAdapterManager adapterManager = ServiceLocator.getAdapterManager();
                        // The new adapter is stored under gsd_localNotification only when creation
                        // returns one; a null result leaves the map unchanged.
                        AdapterBase adapterBase = AppLog.createAdapter("com.push.service.LocalNotification", adapterManager.instanceMethodName);
                        if (adapterBase != null) {
                            adapterManager.adapters.put("gsd_localNotification", adapterBase);
                        }
                        return;
                    case 1002:
                        activityHelper.setSplashVisible(true);
                        return;
                    case 1003:
                        activityHelper.setSplashVisible(false);
                        return;
                    case 1004:
                        // The param comes from message.obj, so a 1004 message must carry a
                        // GSDAdParam.
                        GSDAdParam gSDAdParam = (GSDAdParam) message.obj;
                        // Type 15 is only reported, not shown. For other types, a false result
                        // from showConfigAd leads to scheduleAdDisplay(500L).
                        if (gSDAdParam.mType == 15) {
                            ServiceLocator.getReporter().report(EventType.StarFavorSplash, "7e38e19dbe94489216cc099ecf5c1a3a", null);
                        } else if (!ServiceLocator.getAdManager().showConfigAd(gSDAdParam)) {
                            activityHelper.scheduleAdDisplay(500L);
                        }
                        // obj is cleared before Recycle so the message no longer holds the param
                        // once it has been handed back.
                        message.obj = null;
                        gSDAdParam.Recycle();
                        return;
                    case 1008:
                        ServiceLocator.getConfig().findConfigErrorLog();
                        return;
                    // 6000 is consumed with no action, so it never reaches the default routing
                    // below.
                    case 6000:
                        return;
                    case 6100:
                        // Unlike code 1000, the adapter created here is not kept in the adapter
                        // map.
                        AppLog.createAdapter("com.norbenor.google.GSDGooglePlayCoreMgr", ServiceLocator.getAdapterManager().instanceMethodName);
                        return;
                    case 6401:
                        AdapterBase fcmAdapter = ServiceLocator.getAdapterManager().getAdapter("gsd_fcm");
                        if (fcmAdapter != null) {
                            fcmAdapter.handlePushData(true);
                        }
                        return;
                    case 6602:
                    // Both pay codes go to the same pay adapter, and only when one exists.
                    case 6603:
                        AdapterBase payAdapter = ServiceLocator.getAdapterManager().getPayAdapter();
                        if (payAdapter != null) {
                            payAdapter.myHandleMessage(message);
                        }
                        return;
                    default:
                        // Unlisted codes first go to the SDK manager and may then also reach an ad
                        // object, so one message can be handled twice.
                        MessageHandlerCallback messageHandlerCallback = activityHelper.sdkManager;
                        if (messageHandlerCallback != null) {
                            messageHandlerCallback.handleMessage(message);
                        }
                        int i2 = message.what;
                        // Codes 190000 to 199999 and 8003 are passed to an ad base. Bundle Type
                        // 201 to 204 selects gsd_odeeo, and every other Type selects gsd_ad,
                        // including a missing Type, which getInt returns as 0. For example, Type
                        // 202 goes to gsd_odeeo.
                        if ((i2 >= 190000 && i2 < 200000) || i2 == 8003) {
                            BaseBundle data = message.getData();
                            if (data != null) {
                                int i3 = data.getInt("Type");
                                GSDAdBase adBase;
                                if (i3 >= 201 && i3 <= 204) {
                                    adBase = ServiceLocator.getAdapterManager().getAdBase("gsd_odeeo");
                                } else {
                                    adBase = ServiceLocator.getAdapterManager().getAdBase("gsd_ad");
                                }
                                if (adBase != null) {
                                    adBase.myHandleMessage(message);
                                }
                            }
                        }
                        return;
                }
            default:
                return;
        }
    }
}
