/*
 * Builds one shared AdController when the class loads, after ConfigRegistrar has filled a new
 * registry.
 */
package app.tasks;

import controller.AdController;

public abstract class SharedConfig {
    public static final AdController config;

    static {
        registration.RegistryImpl registry = new registration.RegistryImpl();
        ConfigRegistrar.INSTANCE.register(registry);
        config = new AdController(registry, 16);
    }
}
