package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for Play services' ImageManager (not served): nothing is fetched; each load hands the
 * listener a plain placeholder drawable for the uri.
 */
public final class ImageManager {
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private ImageManager() {
    }

    public static ImageManager create(Context context) {
        return new ImageManager();
    }

    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
        placeholder.setBounds(0, 0, 1, 1);
        listener.onImageLoaded(uri, placeholder, true);
    }
}
