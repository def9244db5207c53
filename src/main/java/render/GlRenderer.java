package render;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The GL surface video is rendered on; requestRender asks for the next frame.
 */
public class GlRenderer extends GLSurfaceView {
    public GlRenderer(Context context) {
        super(context);
    }
}
