/* Stand-in for media3's PlaybackParameters under its obfuscated name (outside code); d is the default (speed 1, pitch 1). */
package j4;

public final class k0_2 {
    public static final k0_2 d = new k0_2(1f, 1f);

    public final float speed;
    public final float pitch;

    public k0_2(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
