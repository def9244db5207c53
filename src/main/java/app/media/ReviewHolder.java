package app.media;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Holds one in-app review request: the review client (manager) and the review info it returned.
 * listener is the object the holder was made with.
 */
public final class ReviewHolder {
    public final int kind;
    public final Object listener;
    public Object manager;
    public ReviewInfo reviewInfo;

    public ReviewHolder(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
