/*
 * Runs one of two context-based jobs chosen by the tag: tag 0 starts an asynchronous app set id
 * lookup for a RequestState, and any other tag hands the context to InstallInfoProvider.a.
 */
package io.bidmachine;

import android.content.Context;

import com.google.android.gms.appset.AppSet;

import zj.Task;

public final class InitWorker implements Task {
    public final int type;
    /**
     * Must be a RequestState for tag 0 and an InstallInfoProvider for every other tag.
     */
    public final Object data;
    public final Context context;

    public InitWorker(int type, Context context, Object data) {
        this.type = type;
        this.data = data;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RequestState requestState = (RequestState) this.data;
                // A null state throws here, before the asynchronous request is started.
                requestState.getClass();
                // Only a success listener is attached, so a failed lookup leaves the state
                // untouched.
                AppSet.getClient(this.context).getAppSetIdInfo().addOnSuccessListener(new AppSetIdListener(requestState));
                return;
            default:
                InstallInfoProvider.a((InstallInfoProvider) this.data, this.context);
                return;
        }
    }
}
