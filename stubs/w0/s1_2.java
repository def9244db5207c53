/* Stand-in for Compose UI's vector PathBuilder under an obfuscated name (plain stand-in: the first commit adds its own path nodes, q1.m_2, q1.t_2 and q1.i_2.c, straight to field b, where the served PathBuilder keeps real PathNodes in a private list; t0.Material.realVector makes them real where drawn): b holds the path nodes, d adds an absolute line. */
package w0;

import java.util.ArrayList;

public final class s1_2 {
    public final ArrayList<Object> b = new ArrayList<>();

    public s1_2(int kind) {
    }

    /** lineTo */
    public void d(float x, float y) {
        b.add(new LineTo(x, y));
    }

    /** An absolute line to (x, y). */
    public static final class LineTo {
        public final float x;
        public final float y;

        public LineTo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
