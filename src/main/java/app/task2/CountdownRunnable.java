package app.task2;

import io.bidmachine.SessionManager;

/**
 * A task chosen by kind: 19 pauses the ad SDK's session when an activity pauses, 20 resumes it
 * when one resumes.
 */
public final class CountdownRunnable implements Runnable {
    public final int kind;

    public CountdownRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                SessionManager.get().pause();
                break;
            case 20:
                SessionManager.get().resume();
                break;
            default:
                break;
        }
    }
}
