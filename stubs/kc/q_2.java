package kc;

/** Stand-in for an ExoPlayer event value (shrunk name): the video size. */
public class q_2 implements wa.f_2 {
    public final int width;
    public final int height;
    public final int rotation;
    public final float pixelRatio;

    public q_2() {
        this(0, 0, 0, 1.0f);
    }

    public q_2(int width, int height, int rotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }
}
