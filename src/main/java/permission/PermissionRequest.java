package permission;

import callback.CallBack;

/**
 * One queued permission request; its callback gets the map of grants.
 */
public final class PermissionRequest {
    public CallBack callback;
}
