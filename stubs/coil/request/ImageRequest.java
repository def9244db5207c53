/* Stand-in for Coil's ImageRequest (obfuscated members; the library is not on the build's class path): the request's target. */
package coil.request;

public class ImageRequest {
    /** The target the image goes to. */
    public final Object c;

    public ImageRequest(Object target) {
        this.c = target;
    }
}
