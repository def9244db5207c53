package app.analytics;

import app.ixlerio.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Told the result of tracking an event (code, text); kind 0 is the install referrer handler's,
 * which logs the outcome of its #app_install.
 */
public final class InstallTrackCallback implements Function2<Object, Object, Object> {
    public final InstallReferrerHandler handler;
    public final int kind;

    public InstallTrackCallback(InstallReferrerHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code, Object text) {
        Logger.log(((Number) code).intValue() < 0 ? 6 : 3, "CyreLio", "#app_install: " + text);
        return Unit.INSTANCE;
    }
}
