/*
 * Loading this class sets DEFAULT_VERSION to 0 and registers both rollout classes into a new local
 * registry.
 */
package app.rollout;

import registration.RegistryImpl;

public abstract class RolloutAssignmentBase {

    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        RegistryImpl registry = new RegistryImpl();
        RolloutsRegistrar.INSTANCE.register(registry);
    }
}
