package qe;

import firebase.config.RemoteConfigHelper;

import java.util.Set;

/**
 * Stand-in for a Firebase Remote Config real-time update listener, by kind: 1 applies the
 * updated keys through the helper.
 */
public final class l_2 {
    public final RemoteConfigHelper helper;
    public final int kind;

    public l_2(RemoteConfigHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    /** Told the keys that changed on the server. */
    public void onUpdate(Set<String> updatedKeys) {
        if (kind == 1) {
            helper.applyRemoteConfig(updatedKeys);
        }
    }
}
