package async;

/** A coroutine scope (kotlinx's, under the name the jobs use). */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
