/* Stand-in for an ExoPlayer 2 DRM session under its obfuscated name: hands on to the served library's DrmSession. */
package com.google.android.exoplayer2.drm;

public class a {
    public final DrmSession session;

    public a(DrmSession session) {
        this.session = session;
    }

    /** Releases the session; the dispatcher may be null. */
    public void f(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        session.release(eventDispatcher);
    }
}
