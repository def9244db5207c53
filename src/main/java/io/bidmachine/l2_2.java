/*
 * Passes a network's initialization result to an m2_2 that it holds weakly. On success it logs
 * under the owner's f tag, finishes or clears the header-bidding initialization event and removes
 * the owner from m2_2.j. On failure it passes the error to owner.a.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import tracking.EventData;
import tracking.EventTracker;

import util.ErrorLogger;

import java.lang.ref.WeakReference;

public final class l2_2 implements InternalNetworkInitializationCallback {

    public final WeakReference<m2_2>
            a_4;

    public l2_2(m2_2 owner) {
        // Held weakly so a pending initialization does not keep the owner alive. Callbacks that
        // arrive after the owner is collected are dropped.
        this.a_4 = new WeakReference<>(owner);
    }

    @Override
    public void onSuccess(@NonNull NetworkAdapter adapter) {
        m2_2 owner = a_4.get();
        if (owner == null) {
            return;
        }
        ErrorLogger.logWithTag(owner.f, new DeferredLog(adapter, 5));
        // Only header-bidding adapters finish the tracking event, named by owner.f. Other adapters
        // clear the event instead.
        if (adapter instanceof HeaderBiddingAdapter) {
            EventTracker eventManager = owner.g;
            EventData eventArgs = new EventData();
            eventArgs.name = owner.f;
            eventManager.eventFinish(
                    TrackEventType.HeaderBiddingNetworkInitialize, null, eventArgs, null
            );
        } else {
            EventTracker eventManager = owner.g;
            eventManager.clearEvent(
                    TrackEventType.HeaderBiddingNetworkInitialize
            );
        }
        // The owner is removed only on success; onFail leaves it in m2_2.j.
        m2_2.j.remove(owner);
    }

    @Override
    public void onFail(@NonNull NetworkAdapter adapter, @NonNull String error) {
        m2_2 owner = a_4.get();
        if (owner == null) {
            return;
        }
        owner.a(error);
    }
}
