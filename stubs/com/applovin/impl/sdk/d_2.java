package com.applovin.impl.sdk;

/** Stand-in for a shrunk AppLovin SDK class (not served): a is an update it sends, b_2 who receives it. */
public class d_2 {
    public static class a {
    }

    public interface b_2 {
        void a(a update);
    }
}
