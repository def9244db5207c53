package pe;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import qe.d_2;

/**
 * Stand-in for the Remote Config component (shrunk name): a() the default instance, whose k holds
 * the rollouts subscribers (e), the activated-config cache (b) and the executor (d).
 */
public final class h_2 {
    /** The rollouts subscriptions of one instance. */
    public static final class Rollouts {
        public final Set<Object> e = ConcurrentHashMap.newKeySet();
        public final d_2 b;
        public final Executor d;

        public Rollouts(d_2 activated, Executor executor) {
            this.b = activated;
            this.d = executor;
        }
    }

    /** One Remote Config instance. */
    public static final class Instance {
        public final Rollouts k;

        public Instance(Rollouts rollouts) {
            this.k = rollouts;
        }
    }

    private final Instance instance;

    public h_2(d_2 activated, Executor executor) {
        instance = new Instance(new Rollouts(activated, executor));
    }

    public Instance a() {
        return instance;
    }
}
