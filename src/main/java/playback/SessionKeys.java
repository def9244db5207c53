package playback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import media.PeriodId;
import player.Timeline;

/**
 * Gives each played item (a period's content or one of its ads) a session key that stays the
 * same for later events of that item.
 */
public final class SessionKeys {
    private final HashMap<List<Object>, String> keys = new HashMap<>();

    public final String getKey(Timeline timeline, PeriodId periodId) {
        List<Object> item = Arrays.asList(periodId.uid, periodId.adGroupIndex, periodId.adIndexInAdGroup);
        String key = keys.get(item);
        if (key == null) {
            key = "session-" + keys.size();
            keys.put(item, key);
        }
        return key;
    }
}
