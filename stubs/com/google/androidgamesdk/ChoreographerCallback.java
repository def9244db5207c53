package com.google.androidgamesdk;

import android.view.Choreographer;

/**
 * Stand-in for the Android Game SDK's frame callback (not served; the real one hands each frame to
 * native frame pacing): keeps the time of the last frame and the number of frames seen.
 */
public class ChoreographerCallback implements Choreographer.FrameCallback {
    public long lastFrameTimeNanos;
    public int frames;

    @Override
    public void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
        frames++;
    }
}
