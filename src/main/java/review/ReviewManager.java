package review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * The in-app review client: requestReview asks for a review flow, launchReviewFlow shows it over
 * an activity.
 */
public interface ReviewManager {
    Task<ReviewInfo> requestReview();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
