package yads;

/** Hands a Yandex ad-loader result to its receiver. */
public class kb0 {
    public static void a(ye_2 source, Object result, af_2 receiver) {
        receiver.received.add(result);
    }

    public void a(pf2 result, af_2 receiver, ew0 extra) {
        receiver.received.add(result);
    }
}
