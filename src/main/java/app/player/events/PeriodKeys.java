package app.player.events;

import dk.Timeline;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import wk.MediaPeriodId;

/**
 * Gives each played item (a period's content or one of its ads) a session key that stays the
 * same for later events of that item.
 */
public class PeriodKeys {
    private final HashMap<List<Object>, String> keys = new HashMap<>();

    public final String resolveKey(Timeline timeline, MediaPeriodId periodId) {
        return keyFor(periodId.periodUid, periodId.adGroupIndex, periodId.adIndex);
    }

    /** The key of the item with this period uid, ad group and ad index. */
    protected final String keyFor(Object periodUid, int adGroupIndex, int adIndex) {
        List<Object> item = Arrays.asList(periodUid, adGroupIndex, adIndex);
        String key = keys.get(item);
        if (key == null) {
            key = "session-" + keys.size();
            keys.put(item, key);
        }
        return key;
    }
}
