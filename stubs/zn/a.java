/* Stand-in for a bundled SDK's cancellable task under its obfuscated name (outside code); a(mayInterrupt) cancels it. */
package zn;

import java.util.concurrent.FutureTask;

public class a extends FutureTask<Object> {
    public a(Runnable task) {
        super(task, null);
    }

    public final boolean a(boolean mayInterruptIfRunning) {
        return cancel(mayInterruptIfRunning);
    }
}
