package services;

import notification.EventManager;

import threading.MainThreadRunner;

/** Facade of the one registry, services.ServiceLocator. */
public final class AppServices {
    private AppServices() {
    }

    public static EventManager events() {
        return ServiceLocator.eventManager;
    }

    /** The queue that settings writes are posted to. */
    public static MainThreadRunner config() {
        return ServiceLocator.getTaskQueue();
    }
}
