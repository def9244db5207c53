/*
 * Routes events to at most one listener per EventType. subscribe stores the first listener for a
 * type and ignores later ones. Each dispatch takes a GSDEvent from ObjectPool or builds one, fills
 * it, calls the listener, then cleans the event and returns it to the pool. pushEvent and its
 * aliases check registration first and log a warning when nothing is subscribed. notifyEvent
 * dispatches without that check and without any payload.
 */
package notification;

import com.norbenor.event.GSDEvent;
import com.norbenor.util.debug.GSDDebug;

import app.device.ConfigMap;

import pool.ObjectPool;

public class EventManager {

    /**
     * A type that already has a subscriber keeps its listener, and the new one is dropped without
     * notice.
     */
    public void subscribe(EventType eventType, EventListener2 eventListener) {
        ConfigMap configMap = this.subscribers;
        if (!configMap.containsKey(eventType)) {
            Subscriber subscriber = new Subscriber();
            subscriber.listener = eventListener;
            configMap.put(eventType, subscriber);
        }
    }

    public final void notifyEvent(EventType eventType, String str) {
        GSDEvent nFEvent = getNFEvent(eventType, str);
        if (nFEvent != null) {
            nFEvent.resetData(eventType, str, null, null, null, null);
            try {
                // The lookup uses the event's mEventTrack, not eventType directly.
                Subscriber subscriber = (Subscriber) this.subscribers.get(nFEvent.mEventTrack);
                if (subscriber != null && subscriber.listener != null) {
                    subscriber.listener.onEvent(nFEvent);
                }
            } catch (Exception e) {
                // Listener exceptions are logged and swallowed, so the event is still cleaned and
                // recycled.
                GSDDebug.LogE("gsd_common", e);
            }
            // The event goes back to the pool once onEvent returns, so listeners must not keep a
            // reference to it.
            nFEvent.clean();
            ObjectPool.recycle(nFEvent);
        }
    }

    public final void pushEvent(EventType eventType, String str, Object obj) {
        if (isRegistered(eventType, str)) {
            dispatchEvent(eventType, str, obj, null, null);
        }
    }

    public final void report(EventType eventType, String str, Object obj) {
        pushEvent(eventType, str, obj);
    }

    public final void pushEventWithData(EventType eventType, String str, Object obj, Object obj2) {
        if (isRegistered(eventType, str)) {
            dispatchEvent(eventType, str, obj, obj2, null);
        }
    }

    /**
     * Carries up to three payload objects; the sixth resetData argument is null here.
     */
    public final void dispatchEvent(EventType eventType, String str, Object obj, Object obj2, Object obj3) {
        GSDEvent nFEvent = getNFEvent(eventType, str);
        if (nFEvent != null) {
            nFEvent.resetData(eventType, str, obj, obj2, obj3, null);
            try {
                Subscriber subscriber = (Subscriber) this.subscribers.get(nFEvent.mEventTrack);
                if (subscriber != null) {
                    if (subscriber.listener != null) {
                        subscriber.listener.onEvent(nFEvent);
                    } else {
                        subscriber.getClass();
                    }
                }
            } catch (Exception e) {
                GSDDebug.LogE("GSDEventMgr push=", e);
            }
            nFEvent.clean();
            ObjectPool.recycle(nFEvent);
        }
    }

    public final boolean isRegistered(EventType eventType, String str) {
        if (this.subscribers.containsKey(eventType)) {
            return true;
        }
        GSDDebug.LogW("gsd_common_notification", "push not find ", eventType.hash, " type:", str);
        return false;
    }

    /**
     * Returns null only if obtaining or constructing the event throws, and callers then skip
     * dispatch. A freshly built event gets the type's hash and the string.
     */
    public static GSDEvent getNFEvent(EventType eventType, String str) {
        GSDEvent gSDEvent = null;
        try {
            gSDEvent = (GSDEvent) ObjectPool.obtain(GSDEvent.class);
            if (gSDEvent == null) {
                gSDEvent = new GSDEvent(eventType.hash, str);
            }
        } catch (Exception e) {
            GSDDebug.LogE("GSDNotification getNFEvent=", e);
        }
        return gSDEvent;
    }

    /**
     * Keyed by EventType with one Subscriber each; only subscribe adds entries.
     */
    public final ConfigMap subscribers = new ConfigMap();

    /**
     * Same as pushEvent, as is report.
     */
    public final void trackEvent(EventType eventType, String str, Object obj) {
        pushEvent(eventType, str, obj);
    }

    public final void trackEventWithData(EventType eventType, String str, Object obj, Object obj2) {
        pushEventWithData(eventType, str, obj, obj2);
    }
}
