/*
 * Ends an install-referrer session and, in mode 0, first reads the referrer details and keeps them
 * if they carry any data. The details come from the session's InstallReferrerClient, and the
 * session's InstallInfoProvider converts them into install info. Non-empty info is stored on that
 * provider and written to the app preferences through an InstallInfoSaver. Read failures are
 * logged, save failures are ignored, and endConnection is called whether or not mode is 0.
 */
package io.bidmachine

import android.content.Context
import android.content.SharedPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import prefs.PreferencesUtils
import tasks.SafeTask
import utils.ErrorLogger

class InstallReferrerTask(
    @JvmField val owner: g2_2,
    @JvmField val mode: Int
) : SafeTask {

    override fun execute() {
        val session = owner.a
        if (mode == 0) {
            // These stay null unless non-empty info was read, so the write step further down runs
            // only in that case.
            var preferences: SharedPreferences? = null
            var saver: InstallInfoSaver? = null
            try {
                val provider = session.tertiary as InstallInfoProvider
                val details: ReferrerDetails = (session.secondary as InstallReferrerClient).installReferrer
                val info = provider.toInstallInfo(details)
                // Install info without any referrer data is neither kept nor saved.
                val isEmpty = info.installReferrer == null && info.installVersion == null &&
                    (info.referrerClickTimestamp == null || info.referrerClickTimestamp == 0L) &&
                    (info.installBeginTimestamp == null || info.installBeginTimestamp == 0L) &&
                    (info.referrerClickServerTimestamp == null || info.referrerClickServerTimestamp == 0L) &&
                    (info.installBeginServerTimestamp == null || info.installBeginServerTimestamp == 0L) &&
                    info.googlePlayInstant == null
                // A timestamp of 0 counts as absent. Info whose only value is
                // installBeginTimestamp 0 is therefore treated as empty and not saved.
                if (!isEmpty) {
                    (session.tertiary as InstallInfoProvider).installInfo = info
                    preferences = PreferencesUtils.getPreferences(session.primary as Context)
                    saver = InstallInfoSaver(info)
                }
            } catch (th: Throwable) {
                ErrorLogger.log(th)
            }
            // The save has its own try block, so a failed read and a failed write are handled
            // separately.
            if (preferences != null && saver != null) {
                try {
                    val editor = preferences.edit()
                    saver.invoke(editor)
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, without reporting errors.
                    editor.apply()
                } catch (ignored: Throwable) {
                    // Failures while saving are ignored.
                }
            }
        }
        (session.secondary as InstallReferrerClient).endConnection()
    }
}
