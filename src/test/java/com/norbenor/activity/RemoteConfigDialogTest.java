/*
 * Drives the remote-config dialog through the real start: it seeds server values that select
 * startup mode 3 and give the dialog's JSON, launches the activity, runs the SDK start through the
 * JNI service's custom method, then polls the main looper until an alert dialog appears. Clicking
 * the dialog's positive button must start a VIEW intent for the configured URL. The finally block
 * removes both seeded keys and puts back the helper's pendingResume flag, because these values sit
 * in static state that later tests in the same sandbox see.
 */
package com.norbenor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;




import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The remote config that ProcedureInitSDK fetches, in startup mode 3 shows the remote-config dialog (ActivityActionRunnable 4), and its
 * confirm button opens the configured URL (UrlClickListener -> the helper's openUrl, DispatchRunnable 2).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDialogTest {

    @Test
    public void startupModeThreeShowsTheDialogWhoseConfirmOpensTheUrl() throws Exception {
        qe.h_2.serverValues.put(constants.AppConstants.STARTUP_MODE_KEY, "3");
        qe.h_2.serverValues.put(config.AppConstants.REMOTE_DIALOG_CONFIG,
                "{\"url\":\"https://example.org/news\",\"title\":\"News\",\"content\":\"Read\",\"KEY_POSITIVE_TEXT\":\"Open\",\"KEY_NEGATIVE_TEXT\":\"Later\",\"KEY_SHOW_CLOSE\":false}");
        // Saved before the launch so the finally block can restore the shared helper's flag
        // whatever the start does to it.
        boolean pending = locator.ServiceLocator.getActivityHelper().pendingResume;
        try {
            GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
            GSDJniService.customMethod("ProcedureInitSDK", "");
            // Polls up to 500 times with 10 ms sleeps, about 5 s in all; sleeping lets work on
            // other threads progress, and each idle runs what has been posted to the main looper.
            for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            assertEquals("News", shadowOf(dialog).getTitle().toString());

            // The positive button carries the KEY_POSITIVE_TEXT label, "Open" here.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs anything the click posted to the main looper before the started activity is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.org/news", opened.getDataString());
        } finally {
            qe.h_2.serverValues.remove(constants.AppConstants.STARTUP_MODE_KEY);
            qe.h_2.serverValues.remove(config.AppConstants.REMOTE_DIALOG_CONFIG);
            locator.ServiceLocator.getActivityHelper().pendingResume = pending;
        }
    }
}
