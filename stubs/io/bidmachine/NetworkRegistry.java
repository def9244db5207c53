// Stand-in for the BidMachine SDK's network registry (the SDK is not served): records the
// networks it is asked to register.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkRegistry {
    public static final List<AdNetwork> registered = new CopyOnWriteArrayList<>();

    private NetworkRegistry() {
    }

    public static void registerInitNetwork(Context context, AdNetwork network) {
        registered.add(network);
    }

    public static volatile boolean coreRegistered;
    public static final List<Object> initializing = new CopyOnWriteArrayList<>();

    public static void registerCoreNetworks() {
        coreRegistered = true;
    }

    public static void initializeNetworksAsync(Context context, Object callback) {
        initializing.addAll(registered);
    }

    public static void registerAndInitializeCoreNetworks(Context context) {
        registerCoreNetworks();
        initializeNetworksAsync(context, null);
    }
}
