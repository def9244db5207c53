package coroutine;

import context.ResumeCallback;

/**
 * A continuation of the app's suspend blocks (a ResumeCallback).
 */
public interface Resumable extends ResumeCallback {
}
