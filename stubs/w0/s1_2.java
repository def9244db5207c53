/* Stand-in for Compose UI's vector PathBuilder under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): b holds the path nodes, d adds an absolute line. */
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
