package com.applovin.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.norbenor.util.debug.GSDDebug;

/**
 * A listener by kind: 11 marks that the remote config is to be applied (RemoteConfigHelper
 * applies nothing without one); 0 logs how the consent task ended; 1 logs the end of the in-app
 * review flow. As a failure listener: 1 the all-leaderboards screen and 2 one leaderboard's screen
 * could not be had.
 */
public final class u8_2 implements OnCompleteListener, OnFailureListener {
    public final int kind;

    public u8_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 0) {
            GSDDebug.LogD("gsd_firebase", "consent task complete: ", GSDDebug.LogStr(task.isSuccessful()));
        } else if (kind == 1) {
            GSDDebug.LogD("gsd_google_play_core", "ReviewManager flow complete: ", GSDDebug.LogStr(task.isSuccessful()));
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 1) {
            GSDDebug.LogE("gsd_google_play_games", "Could not show all leaderboards: " + e);
        } else if (kind == 2) {
            GSDDebug.LogE("gsd_google_play_games", "Could not show the leaderboard: " + e);
        }
    }
}
