package com.moloco.sdk.internal.publisher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.ixlerio.NetworkType;

/** Network helpers: kind of the active connection and its reported name. */
public final class i0_2 {
    private i0_2() {
    }

    /** value, or fallback when value is null. */
    public static Object b0(Object value, Object fallback) {
        return value != null ? value : fallback;
    }

    /** The kind of the active network, NETWORK_NO when there is none. */
    @SuppressWarnings("deprecation")
    public static NetworkType u(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return NetworkType.NETWORK_2G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return NetworkType.NETWORK_3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_5G;
                    default:
                        return NetworkType.NETWORK_UNKNOWN;
                }
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /** The name reported for a network kind: "WIFI", "4G", ..., "NULL" for none. */
    public static String m(NetworkType type) {
        switch (type) {
            case NETWORK_ETHERNET:
                return "ETHERNET";
            case NETWORK_WIFI:
                return "WIFI";
            case NETWORK_5G:
                return "5G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_2G:
                return "2G";
            case NETWORK_NO:
                return "NULL";
            default:
                return "UNKNOWN";
        }
    }

    /** Whether the activity's window has a display cutout (a notch); false before API 28 or unattached. */
    public static boolean m0(android.app.Activity activity) {
        if (activity == null || android.os.Build.VERSION.SDK_INT < 28) {
            return false;
        }
        android.view.WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Reports the outcome of a Play Core flow (store page, review) to the debug log. */
    public static void a(String outcome) {
        com.norbenor.util.debug.GSDDebug.LogD("gsd_google_play_core", outcome);
    }

    /** Spacer: a spacer of the given modifier's size. */
    public static void h(h1.m_2 modifier, w0.k_2 composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(h1.m_2.real(modifier), w0.c0_2.unwrap(composer), 0);
    }

    /** value sp as a packed text unit (the sp type in the high bits, the float's bits in the low 32). */
    public static long j0(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** clip(shape) on modifier */
    public static h1.m_2 L(h1.m_2 modifier, Object shape) {
        return modifier.B(new Clip(shape));
    }

    /** A clip modifier. */
    public static final class Clip implements h1.m_2 {
        public final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        public androidx.compose.ui.Modifier real() {
            return n0.Foundation.clip(shape);
        }
    }

    /** Tracks an event without properties through the CyreLio analytics client. */
    public static void e1(String eventName) {
        sdk.Analytics.provider.getInstance().track(null, eventName, false);
    }

    /** The scroll observer of node id in the list; null when it has none. */
    public static androidx.compose.ui.platform.w1_2 W(int id, java.util.List<androidx.compose.ui.platform.w1_2> observers) {
        for (androidx.compose.ui.platform.w1_2 observer : observers) {
            if (observer.a == id) {
                return observer;
            }
        }
        return null;
    }

    /** The value of key in config; null when it is not set. */
    public static Object g0(semantics.SemanticsConfig config, semantics.SemanticsKey key) {
        return config.getOrNull(key);
    }

    /** The layout's horizontal alignment. */
    public static config.Alignment n(config.LayoutSpec layout) {
        return layout.horizontalAlignment;
    }

    /** The layout's vertical alignment. */
    public static config.Alignment v(config.LayoutSpec layout) {
        return layout.verticalAlignment;
    }

    /** background(brush) on modifier: the real background of the brush's solid colour. */
    public static h1.m_2 L(h1.m_2 modifier, m1.h0_2 brush) {
        return modifier.B(h1.m_2.of(n0.Foundation.background(brush.color, null)));
    }

    /** The clickable modifier on modifier (with the default indication): a click runs onClick. */
    public static h1.m_2 I(h1.m_2 modifier, m0.j_2 interactionSource, v0.u_2 indication, boolean enabled,
            String onClickLabel, e2.e_2 role, lq.a onClick) {
        return modifier.B(h1.m_2.of(n0.Foundation.clickable(interactionSource, indication == null ? null : indication.real, enabled, onClickLabel, role == null ? null : role.value, onClick)));
    }

    /** The reference resolved against the base url. */
    public static android.net.Uri P0(String baseUrl, String reference) {
        return androidx.media3.common.util.UriUtil.resolveToUri(baseUrl, reference);
    }
}
