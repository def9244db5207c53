/*
 * Stand-in for AppLovin's messaging service (the AppLovin SDK is not served): d(message) delivers
 * the message; delivered keeps what was delivered.
 */
package com.applovin.impl.communicator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessagingServiceImpl {
    public static final List<CommunicatorMessageImpl> delivered = new CopyOnWriteArrayList<>();

    public static void d(CommunicatorMessageImpl message) {
        delivered.add(message);
    }
}
