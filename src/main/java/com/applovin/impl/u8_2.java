package com.applovin.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.norbenor.util.debug.GSDDebug;

/**
 * Task listener keyed by kind. As a failure listener: 1 the all-leaderboards screen and 2 one
 * leaderboard's screen could not be had. As a completion listener: 1 the in-app review flow ended.
 */
public final class u8_2 implements OnFailureListener, OnCompleteListener {
    public final int kind;

    public u8_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 1) {
            GSDDebug.LogE("gsd_google_play_games", "Could not show all leaderboards: " + e);
        } else {
            GSDDebug.LogE("gsd_google_play_games", "Could not show the leaderboard: " + e);
        }
    }

    @Override
    public void onComplete(Task task) {
        GSDDebug.LogD("gsd_google_play_core", "ReviewManager flow complete, successful: " + task.isSuccessful());
    }
}
