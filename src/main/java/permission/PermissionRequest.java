package permission;

import callback.CallBack;

/**
 * One queued permission request: the permissions it asks for; its callback gets the map of grants.
 */
public final class PermissionRequest {
    public CallBack callback;
    public String[] permissions;
}
