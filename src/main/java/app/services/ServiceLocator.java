package app.services;

import com.norbenor.service.GSDConfigService;

/**
 * Facade of the one registry, services.ServiceLocator.
 */
public final class ServiceLocator {
    public static GSDConfigService getInstance() {
        return services.ServiceLocator.getConfig();
    }
}
