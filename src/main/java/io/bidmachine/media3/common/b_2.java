package io.bidmachine.media3.common;

/** A media format entry of the player copy; j is the value formats are ranked by. */
public class b_2 {
    public int j;
}
