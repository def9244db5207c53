package scrollhost;

/** A scrolling view that can be put back to a position. */
public interface ScrollHost {
    void reset(int position);
}
