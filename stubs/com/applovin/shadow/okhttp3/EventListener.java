package com.applovin.shadow.okhttp3;

/** Stand-in for AppLovin's shaded OkHttp event listener (not served); a Factory gives one per call. */
public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
