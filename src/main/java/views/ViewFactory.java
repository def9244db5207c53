package views;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

import ui.SettingsController;

/**
 * Makes a view on first use; kind 4 = the settings sheet content.
 */
public final class ViewFactory implements Function0<View> {
    public final Context context;
    public final int kind;

    public ViewFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public View invoke() {
        return new SettingsController(context);
    }
}
