package app.core2;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.widget.DecorToolbar;

/** A toolbar's options menu and the window callback that fills it. */
public class ActionMenuHost {
    public Window.Callback windowCallback;
    public Menu menu;

    public ActionMenuHost(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }

    /** The toolbar that shows the menu. */
    public DecorToolbar decorToolbar;
}
