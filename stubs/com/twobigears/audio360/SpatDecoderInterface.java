/* Stand-in for the Audio360 SDK's SpatDecoderInterface (outside code, native): holds the volume. */
package com.twobigears.audio360;

public class SpatDecoderInterface extends TransportControl {
    public final long b;
    float volume = 1f;

    public SpatDecoderInterface(long handle) {
        super(handle);
        this.b = handle;
    }
}
