package app.dialog;

import android.view.View;

/**
 * Click on a player view.
 */
public interface ClickHandler {
    void onClick(View view);
}
