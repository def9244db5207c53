package playback;

import app.player.events.PeriodKeys;
import media.PeriodId;
import player.Timeline;

/**
 * Gives each played item (a period's content or one of its ads) a session key that stays the
 * same for later events of that item: PeriodKeys under the names this player code calls.
 */
public final class SessionKeys extends PeriodKeys {
    public final String getKey(Timeline timeline, PeriodId periodId) {
        return keyFor(periodId.uid, periodId.adGroupIndex, periodId.adIndexInAdGroup);
    }
}
