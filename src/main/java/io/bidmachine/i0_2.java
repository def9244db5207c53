/*
 * Builds the app release descriptor: the build type from the debuggable flag, plus the SHA-1 and
 * SHA-256 signing signatures when they can be read.
 */
package io.bidmachine;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.Context;

public final class i0_2 {

    /**
     * Supported only {@link Context.App.Release#getType()},
     * {@link Context.App.Release#getSignatureSHA1()},
     * {@link Context.App.Release#getSignatureSHA256()}
     */
    @NonNull
    public static Context.App.Release a(@NonNull android.content.Context context) {
        BuildInfo buildInfo = BuildInfo.obtain(context);
        Context.App.Release.Builder builder = Context.App.Release.newBuilder();
        // Debuggable builds report debug; all others report release.
        builder.setType(buildInfo.isDebuggable() ? "debug" : "release");
        String sha1Signature = buildInfo.getSha1Signature(context);
        // Null or empty signatures are skipped, so the field stays unset and is never blank.
        if (!TextUtils.isEmpty(sha1Signature)) {
            builder.setSignatureSHA1(sha1Signature);
        }
        String sha256Signature = buildInfo.getSha256Signature(context);
        if (!TextUtils.isEmpty(sha256Signature)) {
            builder.setSignatureSHA256(sha256Signature);
        }
        return builder.build();
    }
}
