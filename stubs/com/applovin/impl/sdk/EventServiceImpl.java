package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class EventServiceImpl {
    public static Object[] lastCall;

    public static void b(EventServiceImpl self, String name, java.util.Map<?, ?> first, java.util.Map<?, ?> second) {
        lastCall = new Object[]{self, name, first, second};
    }
}
