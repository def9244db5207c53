/* Stand-in for the bundled media3 Cue.Builder (shrunk name; outside code). Unset floats and ints are -3.4028235E38f and Integer.MIN_VALUE. */
package wb;

import android.graphics.Bitmap;
import android.text.Layout;

public final class a {
    public CharSequence a;
    public Bitmap b;
    public Layout.Alignment c;
    public Layout.Alignment d;
    public float e = -3.4028235E38f;
    public int f = Integer.MIN_VALUE;
    public int g = Integer.MIN_VALUE;
    public float h = -3.4028235E38f;
    public int i = Integer.MIN_VALUE;
    public int j = Integer.MIN_VALUE;
    public float k = -3.4028235E38f;
    public float l = -3.4028235E38f;
    public float m = -3.4028235E38f;
    public boolean n;
    public int o = -16777216;
    public int p = Integer.MIN_VALUE;
    public float q;

    public b_2 a() {
        return new b_2(this);
    }
}
