/*
 * Single shared registrar that maps both RolloutAssignmentBase and RolloutAssignment to the same
 * handler instance. The given registry must be a RegistryImpl, or the cast fails.
 */
package app.rollout;

import registry.ComponentRegistry;

import registration.RegistryImpl;

public final class RolloutsRegistrar {
    public static final RolloutsRegistrar INSTANCE = new RolloutsRegistrar();

    public final void register(ComponentRegistry registry) {
        RolloutAssignmentHandler factory = RolloutAssignmentHandler.INSTANCE;
        RegistryImpl registryImpl = (RegistryImpl) registry;
        registryImpl.add(RolloutAssignmentBase.class, factory);
        registryImpl.add(RolloutAssignment.class, factory);
    }
}
