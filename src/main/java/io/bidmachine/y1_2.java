package io.bidmachine;

/** Holds the IAB consent values read from the shared preferences. */
public interface y1_2 {
}
