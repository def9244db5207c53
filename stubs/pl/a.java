/* Stand-in for a bundled ExoPlayer copy's PictureFrame under its obfuscated name (outside code): b reads one from a METADATA_BLOCK_PICTURE block. */
package pl;

import java.nio.charset.StandardCharsets;

import gk.r_2;

/**
 * Unlike ExoPlayer's PictureFrame, a Metadata.Entry with its own equals and hashCode, this stub
 * implements no interface and keeps Object's equality.
 */
public final class a {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public a(int pictureType, String mimeType, String description, int width, int height, int depth, int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }

    public static a b(r_2 data) {
        int type = data.i();
        String mime = data.u(data.i(), StandardCharsets.US_ASCII);
        String description = data.u(data.i(), StandardCharsets.UTF_8);
        int width = data.i();
        int height = data.i();
        int depth = data.i();
        int colors = data.i();
        byte[] picture = new byte[data.i()];
        data.g(picture, 0, picture.length);
        return new a(type, mime, description, width, height, depth, colors, picture);
    }
}
