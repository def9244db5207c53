package permission;

import java.util.ArrayList;
import java.util.List;

import locator.ServiceLocator;

/**
 * The queue of permission requests; its launcher (the activity's request-permissions launcher)
 * asks for the first one.
 */
public final class PermissionRequester extends ServiceLocator.LauncherHolder {
    public final List<PermissionRequest> pendingRequests = new ArrayList<>();
}
