/*
 * Stand-in for Compose UI's (shrunk) scroll observation scope: a node id (a) and the list of scopes
 * it belongs to (c).
 */
package androidx.compose.ui.platform;

import java.util.List;

public final class w1_2 {
    public final int a;
    public final List<w1_2> c;

    public w1_2(int id, List<w1_2> all) {
        this.a = id;
        this.c = all;
    }
}
