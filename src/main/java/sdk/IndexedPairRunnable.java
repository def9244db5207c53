package sdk;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Kind 29: the delegate of a constraint-tracking worker has finished; its result becomes the
 * worker's, unless the constraints went unmet meanwhile (retry) or the result cannot be read
 * (failure).
 */
public final class IndexedPairRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedPairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 29) {
            return;
        }
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
        ListenableWorker.Future future = (ListenableWorker.Future) second;
        synchronized (worker.c) {
            if (worker.d) {
                worker.e.set(new androidx.work.p_2());
            } else {
                Object result;
                try {
                    result = future.get();
                } catch (Exception e) {
                    result = new androidx.work.o_2();
                }
                worker.e.set(result);
            }
        }
    }
}
