/*
 * Stand-in for Firebase Remote Config's component registrar (Firebase is not served): a(component,
 * container) builds the Remote Config component from the container; here it answers with what the
 * container holds under that key, and keeps the last request.
 */
package com.google.firebase.remoteconfig;

import component.Component;
import reference.ReferenceUpdater;

public final class RemoteConfigRegistrar {
    public static Component lastComponent;

    private RemoteConfigRegistrar() {
    }

    public static Object a(Component component, ReferenceUpdater container) {
        lastComponent = component;
        return container.resolve(component);
    }
}
