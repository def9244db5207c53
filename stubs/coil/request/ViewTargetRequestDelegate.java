/* Stand-in for Coil's ViewTargetRequestDelegate (obfuscated members; the library is not on the build's class path). */
package coil.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public class ViewTargetRequestDelegate implements LifecycleObserver {
    /** The image loader. */
    public final Object b;
    /** The request it runs. */
    public final ImageRequest c;
    /** The view target. */
    public final Object d;
    /** The lifecycle it observes. */
    public final Lifecycle e;
    /** The running job. */
    public final wq.d2_2 f;

    public ViewTargetRequestDelegate(Object imageLoader, ImageRequest request, Object target, Lifecycle lifecycle, wq.d2_2 job) {
        this.b = imageLoader;
        this.c = request;
        this.d = target;
        this.e = lifecycle;
        this.f = job;
    }
}
