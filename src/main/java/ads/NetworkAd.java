/*
 * The contract an ad network adapter implements: load an ad unit with a context provider and a
 * load callback, then receive show, click, close, expiry and destroy events.
 */
package ads;

import callback.LoadCallback;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public interface NetworkAd {

    void load(ContextProvider contextProvider,
              LoadCallback loadCallback,
              NetworkAdUnit adUnit);

    void onShown();

    void onFinished();

    void onClosed(boolean finished);

    void onExpired();

    void onShowFailed();

    Boolean onClicked();

    NetworkAdParams getParams();

    void hide();

    void onDestroy();

    Map getCustomParams();

}
