package threading;

import android.os.Looper;

/** 0: must run on the main thread; 1: must run off it. */
public final class ThreadCondition {
    public final int kind;

    public ThreadCondition(int kind) {
        this.kind = kind;
    }

    public boolean isMet() {
        boolean main = Looper.getMainLooper().getThread() == Thread.currentThread();
        return kind == 0 ? main : !main;
    }
}
