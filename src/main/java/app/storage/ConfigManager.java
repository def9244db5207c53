package app.storage;

import com.norbenor.room.GSDAppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The GSD database core: holds the app database and runs its work on its own thread, since Room
 * refuses database work on the main thread. query and runTask wait for the task's result.
 */
public final class ConfigManager {
    private static ConfigManager instance;

    public final int kind;
    public GSDAppDatabase database;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "gsd-db");
        thread.setDaemon(true);
        return thread;
    });

    public ConfigManager(int kind) {
        this.kind = kind;
    }

    /** The one core, its database opened (or created) in the app context on first use. */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager(0);
            instance.database = GSDAppDatabase.holder.getInstance(services.ServiceLocator.getContext());
        }
        return instance;
    }

    public Object query(Callable task) {
        return runTask(task);
    }

    public Object runTask(Callable task) {
        try {
            return executor.submit(task).get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
