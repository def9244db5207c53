/*
 * Takes the successful result of the app set id lookup started by InitWorker and copies the id
 * into the shared RequestState.
 */
package io.bidmachine;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppSetIdListener implements OnSuccessListener {
    public final RequestState target;

    public AppSetIdListener(RequestState requestState) {
        this.target = requestState;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        // Only a developer-scoped id (scope 2) is kept.
        if (appSetIdInfo.getScope() == 2) {
            // Any other scope leaves tokenId as it was.
            this.target.tokenId = appSetIdInfo.getId();
        }
    }
}
