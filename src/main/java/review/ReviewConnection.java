package review;

import android.content.Context;

/** The context the review client connects to the store's review service with. */
public final class ReviewConnection {
    public final Context context;

    public ReviewConnection(Context context) {
        this.context = context;
    }
}
