/*
 * Turns a loaded player icon into a Base64 PNG string and reports it to the leaderboard callback
 * handler with the player id and callback name; a missing drawable reports failure with an empty
 * icon.
 */
package adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.common.images.ImageManager;
import com.norbenor.google.data.GSDLeaderboardCallBackHandler;

import java.io.ByteArrayOutputStream;

/**
 * Sends a loaded player icon to Unity: the drawable as a Base64 PNG under the player's id and
 * callback name, or a failure when no drawable came.
 */
public final class ImageLoadListener implements ImageManager.OnImageLoadedListener {
    public final String playerId;
    public final String callBack;

    public ImageLoadListener(String playerId, String callBack) {
        this.playerId = playerId;
        this.callBack = callBack;
    }

    @Override
    public void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
        if (drawable == null) {
            GSDLeaderboardCallBackHandler.loadPlayerIconSuccessHandler(false, playerId, "", callBack);
            return;
        }
        // Clamped to 1 pixel because a drawable with no intrinsic size returns -1, and
        // createBitmap rejects sizes below 1; a -1 x 96 drawable becomes a 1 x 96 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the encoded icon on one line with no inserted line breaks.
        String icon = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        GSDLeaderboardCallBackHandler.loadPlayerIconSuccessHandler(true, playerId, icon, callBack);
    }
}
