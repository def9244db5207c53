package com.moloco.sdk;

/**
 * One tracking event to send: its URL and the time it was queued (EventsService.send).
 */
public final class EventItem {
    public final String url;
    public long timestamp;

    public EventItem(String url) {
        this.url = url;
    }
}
