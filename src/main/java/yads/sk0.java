package yads;

/** Something freed when done; NONE is the shared release that has nothing to free. */
public interface sk0 {
    void release();

    sk0 NONE = sk0::_lambda$static$0;

    /** The body of NONE's release: nothing to free. */
    static void _lambda$static$0() {
    }
}
