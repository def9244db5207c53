/*
 * Defers one call on the held source until the runnable runs: kind 0 invokes h and any other kind
 * invokes f. Nothing is caught, so an exception from either call reaches whoever runs it.
 */
package app.dash;

import com.monetization.ads.exo.source.dash.i_2;

public final class DashRunnable implements Runnable {
    public final i_2 target;
    public final int kind;

    public DashRunnable(i_2 source, int i) {
        this.kind = i;
        this.target = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        i_2 source = this.target;
        switch (this.kind) {
            case 0:
                source.h();
                return;
            default:
                source.f();
                return;
        }
    }
}
