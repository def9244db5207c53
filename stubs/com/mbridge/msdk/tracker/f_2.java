/* Stand-in for a Mintegral tracker event filter (Mintegral is not served). */
package com.mbridge.msdk.tracker;

public interface f_2 {
    boolean a(e_2 event);
}
