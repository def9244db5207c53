package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity player (the engine is not rebuilt): an empty view that keeps what it is
 * told. UnitySendMessage records each message so that a run can read what the app sent to Unity.
 */
public class UnityPlayer extends FrameLayout {
    /** One message sent to Unity: game object, method and payload. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String data;

        Message(String gameObject, String method, String data) {
            this.gameObject = gameObject;
            this.method = method;
            this.data = data;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + data + ")";
        }
    }

    public static Activity currentActivity;
    private static final List<Message> MESSAGES = new ArrayList<>();

    public final IUnityPlayerLifecycleEvents lifecycleEvents;
    public boolean paused = true;
    public boolean destroyed;
    public boolean hasWindowFocus;

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(activity);
        currentActivity = activity;
        this.lifecycleEvents = lifecycleEvents;
    }

    public static void UnitySendMessage(String gameObject, String method, String data) {
        synchronized (MESSAGES) {
            MESSAGES.add(new Message(gameObject, method, data));
        }
    }

    /** The messages sent so far, oldest first. */
    public static List<Message> sentMessages() {
        synchronized (MESSAGES) {
            return new ArrayList<>(MESSAGES);
        }
    }

    /** The messages sent so far to one method, oldest first. */
    public static List<Message> sentMessages(String method) {
        List<Message> out = new ArrayList<>();
        for (Message m : sentMessages()) {
            if (m.method.equals(method)) {
                out.add(m);
            }
        }
        return out;
    }

    public static void clearMessages() {
        synchronized (MESSAGES) {
            MESSAGES.clear();
        }
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
        this.hasWindowFocus = hasFocus;
    }

    public void newIntent(Intent intent) {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
