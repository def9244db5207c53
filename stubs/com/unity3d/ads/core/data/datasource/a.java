/* Stand-in for a bundled helper under an obfuscated name (outside code): u applies the transaction to the surface control (API 34). */
package com.unity3d.ads.core.data.datasource;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class a {
    private a() {
    }

    public static void u(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }
}
