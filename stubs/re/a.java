package re;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import ld.c_2;

/** Stand-in for the Remote Config rollouts publisher (shrunk name): hands the activated config to the subscriber. */
public final class a implements OnSuccessListener<Object> {
    private final Object rollouts;
    private final Task<?> task;
    private final c_2 subscriber;
    private final int kind;

    public a(Object rollouts, Task<?> task, Object subscriber, int kind) {
        this.rollouts = rollouts;
        this.task = task;
        this.subscriber = (c_2) subscriber;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object activated) {
        subscriber.a(activated);
    }
}
