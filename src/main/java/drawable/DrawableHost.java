package drawable;

import android.graphics.drawable.Drawable;

/** A drawable that draws only while active. */
public abstract class DrawableHost extends Drawable {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
