/*
 * Suspends on MediaHelper.awaitLayout for the view and returns its result.
 */
package app.color

import android.view.View
import app.media.MediaHelper

suspend fun awaitViewReady(view: View) = MediaHelper.awaitLayout(view)
