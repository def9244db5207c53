/*
 * Routes a click to a handler chosen by kind, casting target to the type that handler expects. A
 * mismatched target fails with ClassCastException only when the click happens. Kind 0 rebuilds the
 * host player's playback options and closes its popup. Kind 1 shows the privacy sheet, and kind 2
 * forwards to the settings controller.
 */
package app.dialog

import android.view.View
import dialogs.findDialogContext
import io.bidmachine.PrivacySheetData
import media.playback.PlayerImpl
import options.PlaybackOptions
import options.PlaybackOptionsBuilder
import player.PlayerCommands
import privacy.PrivacySheetPresenter
import settings.SettingsController
import yads.rb_2
import yads.s61

// Shared click listener; [kind] selects which handler runs for [target].
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val controls = (target as PrivacyHost).controls
                val player = controls.player
                // Unless a player exists and reports command 29 available, nothing happens and the
                // popup stays open.
                if (player != null && (player as PlayerCommands).isCommandAvailable(29)) {
                    val options = (controls.player as PlayerImpl).currentPlaybackOptions()
                    val currentPlayer = controls.player
                    // The builder starts from the current options, so only the changes below
                    // differ in what gets applied.
                    val builder = PlaybackOptionsBuilder(options)
                    builder.clearOverrides(3)
                    builder.ignoredFlags = -3
                    builder.applyTextDefaults()
                    builder.applyTrackDefaults()
                    (currentPlayer as PlayerImpl).applyPlaybackOptions(PlaybackOptions(builder))
                    controls.popup.dismiss()
                }
            }
            1 -> {
                val data = target as PrivacySheetData
                val context = findDialogContext(view.context, view)
                PrivacySheetPresenter.show(context, data.privacySheetParams)
            }
            2 -> (target as SettingsController).clickAction()
            // Every kind other than 0 to 3, negatives included, falls through to s61.
            3 -> rb_2.a(target as rb_2, view)
            else -> s61.a(target as s61, view)
        }
    }
}
