/*
 * Stand-in for the Compose runtime's ComposerImpl under its obfuscated name (androidx.compose.runtime, a
 * served library): each call of lowered code hands on to the real Composer it wraps.
 */
package w0;

import androidx.compose.runtime.Composer;

public final class c0_2 implements k_2 {
    public final Composer real;

    public c0_2(Composer real) {
        this.real = real;
        Object applier = real.getApplier();
        // The applier under its short name: lowered code checks that it is one (e_2).
        this.a_4 = applier instanceof e_2 ? applier : java.lang.reflect.Proxy.newProxyInstance(e_2.class.getClassLoader(), new Class<?>[] {e_2.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(applier, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    /** The composer lowered code gets for a real one (itself when it is already wrapped). */
    public static k_2 of(Object composer) {
        return composer instanceof k_2 ? (k_2) composer : new c0_2((Composer) composer);
    }

    /** The real composer behind a composer lowered code holds. */
    public static Composer unwrap(Object composer) {
        return composer instanceof c0_2 ? ((c0_2) composer).real : (Composer) composer;
    }

    /** skipping */
    public boolean x() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public void O() {
        real.skipToGroupEnd();
    }

    /** startReplaceGroup */
    public void U(int key) {
        real.startReplaceGroup(key);
    }

    /** end of the group opened last */
    public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
    }

    /** rememberedValue, with the runtime's empty slot given as j_2.b */
    public Object A() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? j_2.b : value;
    }

    /** updateRememberedValue */
    public void f0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changed */
    public boolean d(int value) {
        return real.changed(value);
    }

    /** reusing; lowered code clears it after a node is started */
    public boolean x;
    /** inserting, as read when the last node was started */
    public boolean K;
    /** the applier */
    public Object a_4;

    /** startRestartGroup */
    public void V(int key) {
        real.startRestartGroup(key);
    }

    /** endRestartGroup: the scope to restart, or null */
    public Restart s() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new Restart(scope);
    }

    /** changed */
    public boolean c(float value) {
        return real.changed(value);
    }

    /** changed */
    public boolean e(long value) {
        return real.changed(value);
    }

    /** changed */
    public boolean g(boolean value) {
        return real.changed(value);
    }

    /** startDefaults */
    public void Q() {
        real.startDefaults();
    }

    /** endDefaults */
    public void r() {
        real.endDefaults();
    }

    /** defaultsInvalid */
    public boolean w() {
        return real.getDefaultsInvalid();
    }

    /** consume a composition local */
    @SuppressWarnings("unchecked")
    public Object j(Object local) {
        return real.consume((androidx.compose.runtime.CompositionLocal<Object>) local);
    }

    /** startReusableNode */
    public void W() {
        real.startReusableNode();
        K = real.getInserting();
    }

    /** createNode */
    @SuppressWarnings("unchecked")
    public void k(Object factory) {
        real.createNode((kotlin.jvm.functions.Function0<Object>) factory);
    }

    /** useNode */
    public void h0() {
        real.useNode();
    }

    /** A restart scope: setting d hands the restart block (composer, changed) to the runtime. */
    public static final class Restart {
        private final androidx.compose.runtime.ScopeUpdateScope scope;
        private Object d;

        Restart(androidx.compose.runtime.ScopeUpdateScope scope) {
            this.scope = scope;
        }

        public Object getD() {
            return d;
        }

        @SuppressWarnings("unchecked")
        public void setD(Object block) {
            d = block;
            kotlin.jvm.functions.Function2<Object, Object, Object> body = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
            scope.updateScope((composer, changed) -> {
                body.invoke(of(composer), changed);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
