package permission;

import callback.CallBack;

/**
 * One queued permission request; the callback gets the grant map, or is null when nobody waits.
 */
public final class PermissionRequest {
    public CallBack callback;
}
