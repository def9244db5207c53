package ln;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The tasks a session controller has pending.
 */
public final class p_2 {
    public final CopyOnWriteArrayList<Runnable> tasks = new CopyOnWriteArrayList<>();
}
