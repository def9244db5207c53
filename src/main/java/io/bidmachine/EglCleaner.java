/*
 * Tears down EGL state: releaseEgl detaches the current surfaces and context, destroys the given
 * surface and context, then terminates the display. The instance holds a DeviceInfoSource owner
 * plus token and url strings, which the static method does not read.
 */
package io.bidmachine;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglCleaner {
    public final DeviceInfoSource owner;
    public String token;
    public String url;

    public EglCleaner(DeviceInfoSource owner) {
        this.owner = owner;
    }

    public static void releaseEgl(
            EGLDisplay display,
            EGLSurface surface,
            EGLContext context
    ) {
        // With a null display nothing is released, even if a surface or context is passed.
        if (display != null) {
            // Unbinding comes first because eglDestroyContext only marks a context that is still
            // current for deletion.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (surface != null) {
                EGL14.eglDestroySurface(display, surface);
            }
            if (context != null) {
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
        }
    }
}
