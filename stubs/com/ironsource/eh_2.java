/* Stand-in for a bundled helper under an obfuscated name (outside code): d makes a SurfaceSyncGroup (API 34). */
package com.ironsource;

import android.window.SurfaceSyncGroup;

public final class eh_2 {
    private eh_2() {
    }

    public static SurfaceSyncGroup d() {
        return new SurfaceSyncGroup("SurfaceSyncGroup");
    }
}
