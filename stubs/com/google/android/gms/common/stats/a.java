/* Stand-in for a bundled helper under an obfuscated name (outside code): h makes a SurfaceControl.Transaction. */
package com.google.android.gms.common.stats;

import android.view.SurfaceControl;

public final class a {
    private a() {
    }

    public static SurfaceControl.Transaction h() {
        return new SurfaceControl.Transaction();
    }
}
