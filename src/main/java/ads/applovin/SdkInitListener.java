/*
 * Handles the AppLovin SDK finishing initialization: it logs an init-success analytics event,
 * tells the manager's listener if one is set, and then has the manager start its sub-SDK setup.
 */
package ads.applovin;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.norbenor.ad.data.GSDAdAnalytics;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

  public final GSDApplovinMaxMgr manager;

  public SdkInitListener(GSDApplovinMaxMgr manager) {
    this.manager = manager;
  }

  @Override
  public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    GSDAdAnalytics.AnaInitSuccess();

    if (manager.getListener() != null) {
      manager.getListener().initSdkFinish();
    }

    manager.initSubSdK();

  }
}
