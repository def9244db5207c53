package sdkcore;

import consent.ConsentClient;
import consent.ConsentComponent;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

/**
 * The app's component registry: one instance of each component, found by its type.
 */
public final class AppComponents {
    private static AppComponents instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents() {
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent());
        components.put(ConsentComponent.class, new ConsentClient());
    }

    public static synchronized AppComponents getInstance() {
        if (instance == null) {
            instance = new AppComponents();
        }
        return instance;
    }

    /** The component registered for the type; null for a type with none. */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
