package listener;

import android.content.DialogInterface;

import com.norbenor.activity.GSDActivityHelper;

/**
 * Opens its URL through the activity helper when the dialog button is clicked.
 */
public final class UrlClickListener implements DialogInterface.OnClickListener {
    public final GSDActivityHelper helper;
    public final String url;

    public UrlClickListener(GSDActivityHelper helper, String url) {
        this.helper = helper;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.openUrl(url);
    }
}
