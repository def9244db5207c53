// Stand-in for the BidMachine SDK's build info (the SDK is not served): the app's debuggable flag
// and the digests of its signing certificate.
package io.bidmachine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class BuildInfo {
    private final boolean debuggable;

    private BuildInfo(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public static BuildInfo obtain(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return new BuildInfo(info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public String getSha1Signature(Context context) {
        return digest(context, "SHA-1");
    }

    public String getSha256Signature(Context context) {
        return digest(context, "SHA-256");
    }

    /** Hex digest of the first signing certificate; null when there is none. */
    private static String digest(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
