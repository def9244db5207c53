/*
 * Builds a vertical LinearLayout whose children are, in order, a close button, a title, a subtitle
 * and an inner vertical list of rows. The setters only change the texts and the click listener of
 * the fixed children. clearItems and addItem work on the inner list alone, so rows never displace
 * the header views.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Content of a settings sheet: a close button, title, subtitle and a list of rows.
 */
public class SettingsController extends LinearLayout {
    public final Button closeButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout itemsView;

    public SettingsController(Context context) {
        super(context);
        // Vertical, so the four children stack top to bottom in the order they are added below.
        setOrientation(VERTICAL);
        closeButton = new Button(context);
        // The close button's only content is a cross symbol as its text.
        closeButton.setText("\u2715");
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(VERTICAL);
        // The order of these calls fixes the on-screen order: the close button comes first and the
        // rows come last.
        addView(closeButton);
        addView(titleView);
        addView(subtitleView);
        addView(itemsView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void clearItems() {
        // Removes only the rows; the close button, title and subtitle stay.
        itemsView.removeAllViews();
    }

    /** Adds a row with the label and, when given, the icon at its start. */
    public void addItem(CharSequence label, Drawable icon, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(label);
        // A null icon leaves the start slot empty. Relative placement puts the icon on the right
        // in right-to-left layouts.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        row.setOnClickListener(listener);
        itemsView.addView(row);
    }
}
