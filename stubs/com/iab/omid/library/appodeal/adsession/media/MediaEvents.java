package com.iab.omid.library.appodeal.adsession.media;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the OMID SDK media events (not served): records the events it is sent. */
public class MediaEvents {
    public final List<String> events = new ArrayList<>();

    /**
     * This stub checks nothing, unlike OMID, which rejects a non-positive duration or a volume
     * outside 0 to 1.
     */
    public void start(float duration, float volume) {
        events.add("start " + duration + " " + volume);
    }

    public void volumeChange(float volume) {
        events.add("volumeChange " + volume);
    }

    public void adUserInteraction(InteractionType type) {
        events.add("interaction " + type);
    }

    public void firstQuartile() {
        events.add("firstQuartile");
    }

    public void midpoint() {
        events.add("midpoint");
    }

    public void thirdQuartile() {
        events.add("thirdQuartile");
    }

    public void complete() {
        events.add("complete");
    }

    public void pause() {
        events.add("pause");
    }

    public void resume() {
        events.add("resume");
    }

    public void bufferFinish() {
        events.add("bufferFinish");
    }
}
