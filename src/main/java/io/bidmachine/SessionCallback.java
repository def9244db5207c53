/*
 * Forwards a ConfigResponse to the SdkInitializer held by an InitHolder: mode 0 hands over the
 * current session id, config and token, and any other mode registers each ad network listed in the
 * config.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.List;

public final class SessionCallback implements Executable {

    /**
     * 0 selects the session hand-off; every other value selects network registration.
     */
    public final int mode;
    public final InitHolder owner;

    public SessionCallback(InitHolder initHolder, int mode) {
        this.mode = mode;
        this.owner = initHolder;
    }

    @Override
    public final void execute(Object obj) {
        int mode = this.mode;
        InitHolder initHolder = this.owner;
        switch (mode) {
            case 0:
                ConfigResponse configResponse = (ConfigResponse) obj;
                ((SdkInitializer) initHolder.initializer).onSession(SessionManager.get().getSessionId(), configResponse.config, configResponse.token);
                return;
            default:
                ConfigResponse configResponse2 = (ConfigResponse) obj;
                SdkInitializer sdkInitializer = (SdkInitializer) initHolder.initializer;
                Context context = sdkInitializer.context;
                // Without a context on the initializer, no network is registered.
                if (context == null) {
                    return;
                }
                List<AdNetwork> adNetworksList = configResponse2.config.getAdNetworksList();
                // A null network list registers nothing.
                if (adNetworksList != null) {
                    for (AdNetwork adNetwork : adNetworksList) {
                        NetworkRegistry.registerInitNetwork(context, adNetwork);
                    }
                }
                return;
        }
    }
}
