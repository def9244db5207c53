/* Stand-in for a Mintegral tracker event (Mintegral is not served; plain stand-in): its name. */
package com.mbridge.msdk.tracker;

public class e_2 {
    public String name;
}
