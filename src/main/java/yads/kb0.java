package yads;

/** Hands a Yandex ad-loader result to its receiver. */
public class kb0 {
    /** The value this one wraps, when built from an xv. */
    public xv wrapped;

    public kb0() {
    }

    public kb0(xv wrapped) {
        this.wrapped = wrapped;
    }

    /** Hands a result with its extra data to the receiver. */
    public static void a(af_2 receiver, ew0 extra) {
        receiver.received.add(extra);
    }
    public static void a(ye_2 source, Object result, af_2 receiver) {
        receiver.received.add(result);
    }

    public void a(pf2 result, af_2 receiver, ew0 extra) {
        receiver.received.add(result);
    }
}
