package yads;

import java.util.Set;

/** Yandex image requests: a(receivers, id, receiver) adds the receiver to those waiting for an image. */
public final class qg1 {
    private qg1() {
    }

    public static void a(Set<Object> receivers, int id, ng1 receiver) {
        receivers.add(receiver);
    }
}
