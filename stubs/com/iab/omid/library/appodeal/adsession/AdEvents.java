package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the OMID SDK ad events (not served): records the events it is sent. */
public class AdEvents {
    public final List<Object> events = new ArrayList<>();

    public void impressionOccurred() {
        events.add("impression");
    }

    public void loaded(VastProperties properties) {
        events.add(properties);
    }
}
