package ld;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Crashlytics native-component holder (shrunk name): b the component once it is there. */
public class b_2 {
    public final AtomicReference<a> b = new AtomicReference<>();
}
