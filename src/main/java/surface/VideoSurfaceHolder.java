package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.player.internal.PrivacyScreen;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The surface video is drawn on, its texture, and the players attached to it.
 */
public final class VideoSurfaceHolder {
    public final CopyOnWriteArrayList<PrivacyScreen> listeners = new CopyOnWriteArrayList<>();
    public Surface surface;
    public SurfaceTexture surfaceTexture;
}
