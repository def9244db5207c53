/*
 * Keeps usage days in a SharedPreferences file per key: storeHeartBeat adds a UTC day under a user
 * agent unless any agent already holds it, readHeartBeats returns each agent's days sorted, and
 * clearHeartBeats empties the file. The three methods are synchronized, so the check and write in
 * storeHeartBeat don't interleave with another call.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeats kept in shared preferences: for each user agent the UTC days (yyyy-MM-dd) on which
 * it was used. A day is recorded once, under the first agent that stores it.
 */
public final class HeartBeatStorage {
    private final SharedPreferences preferences;

    public HeartBeatStorage(Context context, String key) {
        preferences = context.getSharedPreferences("FirebaseHeartBeat" + key, Context.MODE_PRIVATE);
    }

    private static String day(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        // UTC fixes the day, so 23:30 at UTC-2 is stored as the next day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    public synchronized ArrayList readHeartBeats() {
        ArrayList<HeartBeatResult> results = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Values that are not string sets are skipped.
            if (entry.getValue() instanceof Set) {
                ArrayList<String> dates = new ArrayList<>((Set<String>) entry.getValue());
                // Text in yyyy-MM-dd form sorts in date order.
                java.util.Collections.sort(dates);
                results.add(new HeartBeatResult(entry.getKey(), dates));
            }
        }
        return results;
    }

    public synchronized void clearHeartBeats() {
        preferences.edit().clear().commit();
    }

    public synchronized void storeHeartBeat(long time, String userAgent) {
        String date = day(time);
        for (Object value : preferences.getAll().values()) {
            if (value instanceof Set && ((Set<?>) value).contains(date)) {
                return;
            }
        }
        // Copied, since the set getStringSet returns must not be modified.
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        dates.add(date);
        preferences.edit().putStringSet(userAgent, dates).commit();
    }
}
