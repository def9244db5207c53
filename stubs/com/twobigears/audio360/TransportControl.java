/*
 * Stand-in for the Audio360 SDK's TransportControl (outside code, native): the play state of a
 * decoder, kept in Java.
 */
package com.twobigears.audio360;

public class TransportControl {
    public final long a;
    int playState = app.audio.PlaybackState.STOPPED.stateId;

    public TransportControl(long handle) {
        this.a = handle;
    }
}
