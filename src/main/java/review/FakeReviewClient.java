package review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * The review client of debug builds: hands on to Play's fake review manager, which shows no UI.
 */
public final class FakeReviewClient implements ReviewManager {
    private final FakeReviewManager manager;

    public FakeReviewClient(Context context) {
        this.manager = new FakeReviewManager(context);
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
