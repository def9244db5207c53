package context;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Where view jobs run: dispatcher runs them on the main thread.
 */
public final class ScopeContext {
    public final CoroutineDispatcher dispatcher;

    public ScopeContext() {
        Handler main = new Handler(Looper.getMainLooper());
        this.dispatcher = ExecutorsKt.from(main::post);
    }
}
