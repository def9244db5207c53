package app.analytics;

import app.ixlerio.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Told the result of tracking an event (code, text). Kind 0, for the install referrer handler: a
 * failed insert (negative code) frees the handler, so a later report can send #app_install again.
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
        if (kind == 0 && ((Number) code).intValue() < 0) {
            handler.handled.set(false);
        }
        Logger.log(3, "CyreLio", "#app_install: " + text);
        return Unit.INSTANCE;
    }
}
