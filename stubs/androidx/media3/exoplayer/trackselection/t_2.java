package androidx.media3.exoplayer.trackselection;

import collect.Comparison;

/** Stand-in for a shrunk media3 track selector: k is its track ordering (natural order). */
public class t_2 {
    public static final Comparison k = new Comparison(java.util.Comparator.naturalOrder());
}
