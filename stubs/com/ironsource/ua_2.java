package com.ironsource;

/** Stand-in for an ironSource internal holder (shrunk name, the SDK is not served): b gives its L2 and keeps the flag. */
public class ua_2 {
    public L2 unit = new L2();
    public boolean lastFlag;

    public static L2 b(ua_2 holder, boolean flag) {
        holder.lastFlag = flag;
        return holder.unit;
    }
}
