/*
 * Merges several roles into one class, chosen by mode, and reuses two untyped fields, lock and
 * map, whose meaning depends on the constructor. Mode 0, the shared singleton, guards a HashMap
 * with its own monitor object when removing entries. Mode 1 is the init request callback: on
 * success it caches the encoded response and applies it to the core, and on failure it posts an
 * init callback task. Mode 3 answers data restriction and targeting queries, with a nested mode 4
 * instance as its targeting info. Any mode other than 1 reports failures through
 * TrackingDispatcher.
 */
package io.bidmachine;

import android.content.Context;
import android.util.Base64;

import callbacks.RequestCallback;
import errors.AdError;
import helpers.StorageHelper;
import initialization.InitController;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import models.DataRestrictions;
import models.TargetingInfo;
import storage.StorageWriter;
import tracking.TrackCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InitTracker implements RequestCallback, InitializationParams, TargetingInfo {

    /**
     * Created lazily by getInstance; it is volatile so that a thread passing the unlocked null
     * check sees a fully built instance.
     */
    public static volatile InitTracker instance;

    // Selects which of the merged roles below this instance plays
    public final int mode;
    /**
     * Holds the Map in mode 0, the InitController in mode 1, the UserRestrictions in mode 3 and
     * the TargetingParams in the nested mode 4 instance; handleFailure's default path reads it as
     * a TrackCallback.
     */
    public final Object map;
    /**
     * Holds the monitor object in mode 0, the session id in mode 1, the nested mode 4 instance in
     * mode 3 and the UserRestrictions in mode 4; handleFailure's default path reads it as a List.
     */
    public final Object lock;

    public InitTracker(int mode, Object lock, Object map) {
        this.mode = mode;
        this.lock = lock;
        this.map = map;
    }

    public InitTracker() {
        mode = 0;
        lock = new Object();
        map = new HashMap<>();
    }

    /**
     * The child built here holds the same restrictions and params in mode 4, and getTargetingInfo
     * returns that child.
     */
    public InitTracker(TargetingParams params, UserRestrictions restrictions) {
        mode = 3;
        lock = new InitTracker(4, restrictions, params);
        map = restrictions;
    }

    public InitTracker(InitController controller, String sessionId) {
        mode = 1;
        map = controller;
        lock = sessionId;
    }

    /**
     * Double-checked locking: the synchronized block is entered only while no instance exists, and
     * the second check stops two racing threads from each creating one.
     */
    public static InitTracker getInstance() {
        if (instance == null) {
            synchronized (InitTracker.class) {
                if (instance == null) {
                    instance = new InitTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void onFail(Object o) {
        switch (mode) {
            case 1:
                handleFailure((AdError) o);
                return;
            default:
                handleFailure((AdError) o);
                return;
        }
    }

    public void handleFailure(AdError error) {
        int mode = this.mode;
        Object map = this.map;
        switch (mode) {
            case 1: {
                InitController controller = (InitController) map;
                InitCallback callback = (InitCallback) controller.callback;
                // The failure is not passed to the callback directly; the controller posts an
                // InitCallbackTask of kind 1 that carries the callback.
                controller.post(new InitCallbackTask(callback, 1));
                return;
            }
            default: {
                // A null error is replaced with a generic message, so the dispatcher always
                // receives an AdError along with the Error action value.
                AdError failure = error == null ? AdError.fromMessage("Failed to track URL") : error;
                TrackingDispatcher.notifyError(
                        (List) lock,
                        (TrackCallback) map,
                        TrackEventType.Error.getActionValue(),
                        failure
                );
                return;
            }
        }
    }

    public void removeEntry(String id) {
        // Synchronizes on lock, which in the no-argument constructor is a private monitor created
        // together with the HashMap, since HashMap does no locking of its own.
        synchronized (lock) {
            ((Map) map).remove(id);
        }
    }

    @Override
    public DataRestrictions getDataRestrictions() {
        return (DataRestrictions) map;
    }

    @Override
    public TargetingInfo getTargetingInfo() {
        return (TargetingInfo) lock;
    }

    @Override
    public boolean isTestMode() {
        return BidMachineCore.get().testMode;
    }

    @Override
    public void onSuccess(Object o) {
        switch (mode) {
            case 1: {
                InitResponse response = (InitResponse) o;
                InitController controller = (InitController) this.map;
                // The controller is told the request finished before the response is checked, so
                // this also happens for a null response.
                controller.onRequestFinished();
                if (response != null) {
                    Context context = (Context) controller.context;
                    String sessionId = (String) this.lock;
                    try {
                        // Flag 0 is Base64.DEFAULT; the cached string is the serialized response,
                        // stored under the initData key with the session id under its own key.
                        String encoded = Base64.encodeToString(response.toByteArray(), 0);
                        StorageWriter.putString(StorageHelper.getStorage(context), "initData", encoded);
                        StorageWriter.putString(StorageHelper.getStorage(context), "init_data_session_id", sessionId);
                    } catch (Exception e) {
                        // Caching the init response is best effort
                    }
                    // This point is reached even if caching threw, because that exception is
                    // swallowed, so the response is applied either way.
                    InitCallback callback = (InitCallback) controller.callback;
                    BidMachineCore core = (BidMachineCore) callback.core;
                    // Passes both the current id from SessionManager and the session id this
                    // callback was built with.
                    core.applyInitResponse(SessionManager.get().getSessionId(), response, sessionId);
                    // Extras and network registration need the core's context, so when it is null
                    // only applyInitResponse runs.
                    if (core.context != null) {
                        ExtraParamsManager.get().setExtras(core.context, response.getExtras());
                        Context appContext = core.context;
                        List<AdNetwork> adNetworksList = response.getAdNetworksList();
                        // A null network list is skipped; otherwise each entry is registered in
                        // list order.
                        if (adNetworksList != null) {
                            for (AdNetwork network : adNetworksList) {
                                NetworkRegistry.registerInitNetwork(appContext, network);
                            }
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
