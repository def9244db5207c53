package com.inmobi.ads.rendering;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the InMobi SDK ad activity (not served). Its obfuscated touch handlers record the
 * handler, view and event they got and report the touch as consumed.
 */
public class InMobiAdActivity extends Activity {
    public final List<Object[]> touches = new ArrayList<>();

    private static boolean touch(InMobiAdActivity activity, String handler, View view, MotionEvent event) {
        activity.touches.add(new Object[]{handler, view, event});
        return true;
    }

    public static boolean a(InMobiAdActivity activity, View view, MotionEvent event) {
        return touch(activity, "a", view, event);
    }

    public static boolean b(InMobiAdActivity activity, View view, MotionEvent event) {
        return touch(activity, "b", view, event);
    }

    public static boolean c(InMobiAdActivity activity, View view, MotionEvent event) {
        return touch(activity, "c", view, event);
    }

    public static boolean d(InMobiAdActivity activity, View view, MotionEvent event) {
        return touch(activity, "d", view, event);
    }
}
