package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import review.ReviewConnection;

/**
 * Stand-in for the review library's manager under its obfuscated name: hands on to the served
 * library's ReviewManager for the connection's context.
 */
public final class b_2 implements review.ReviewManager {
    private final ReviewManager manager;

    public b_2(ReviewConnection connection) {
        this.manager = ReviewManagerFactory.create(connection.context);
    }

    @Override
    public Task<ReviewInfo> requestReview() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }
}
