package locator;

import com.norbenor.service.GSDConfigService;
import com.norbenor.view.debug.GSDDraggableLogView;

/**
 * Facade of the one registry, services.ServiceLocator. draggableLogView is the debug log view
 * that GSDDebug writes to.
 */
public final class ServiceLocator {
    public static GSDDraggableLogView draggableLogView;

    public static GSDConfigService getConfigProvider() {
        return services.ServiceLocator.getConfigManager();
    }

    public static GSDConfigService getConfigManager() {
        return services.ServiceLocator.getConfigManager();
    }

    public static GSDConfigService getSdk() {
        return services.ServiceLocator.getConfigManager();
    }
}
