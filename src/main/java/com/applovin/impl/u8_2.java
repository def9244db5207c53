package com.applovin.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norbenor.util.debug.GSDDebug;

/**
 * A listener by kind: 11 marks that the remote config is to be applied (RemoteConfigHelper
 * applies nothing without one); 0 logs how the consent task ended.
 */
public final class u8_2 implements OnCompleteListener<Object> {
    public final int kind;

    public u8_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (kind == 0) {
            GSDDebug.LogD("gsd_firebase", "consent task complete: ", GSDDebug.LogStr(task.isSuccessful()));
        }
    }
}
