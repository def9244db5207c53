package permission;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission requests waiting for an answer, first in first out, and the launcher that asks
 * for them (registered by the activity).
 */
public final class PermissionRequester {
    public final List<PermissionRequest> pendingRequests = new ArrayList<>();
    public Object launcher;
}
