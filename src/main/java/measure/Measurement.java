package measure;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending size resolution resumes.
 */
public interface Measurement<T> extends Continuation<T> {
}
