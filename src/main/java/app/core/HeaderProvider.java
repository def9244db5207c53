package app.core;

import com.google.android.gms.tasks.Task;

/** Gives the heartbeat header of the pending heartbeats. */
public interface HeaderProvider {
    Task getHeartBeatHeader();
}
