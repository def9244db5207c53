package remoteconfig;

import pe.e_2;

import services.ServiceLocator;

/**
 * Makes the default remote-config client, once, for the application context.
 */
public final class RemoteConfigComponent {
    private e_2 defaultClient;

    public synchronized e_2 getDefault() {
        if (defaultClient == null) {
            defaultClient = new e_2(ServiceLocator.getContext());
        }
        return defaultClient;
    }
}
