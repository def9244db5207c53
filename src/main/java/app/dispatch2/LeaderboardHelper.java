/*
 * Converts the leaderboard option strings used in events into the integer arguments passed to
 * LeaderboardsClient, holds one lazily created leaderboards client for its activity, and keeps the
 * per-player icon URI cache that GooglePlayGamesAdapter fills and reads.
 */
package app.dispatch2;

import android.app.Activity;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;

import java.util.HashMap;

public final class LeaderboardHelper {
    /**
     * Keyed by player ID with GSDPlayerUriData values; the adapter reads it through a typed
     * HashMap reference.
     */
    public final HashMap playerIconUris;
    public final Activity activity;
    public LeaderboardsClient leaderboardsClient;

    public LeaderboardHelper(Activity activity) {
        this.activity = activity;
        this.playerIconUris = new HashMap<>();
    }

    /**
     * Public maps to 0 and friends to 3; any other string, including null, throws
     * RuntimeException.
     */
    public static int toCollectionType(String str) {
        if ("CollectionType.COLLECTION_PUBLIC".equals(str)) {
            return 0;
        }
        if ("CollectionType.COLLECTION_FRIENDS".equals(str)) {
            return 3;
        }
        throw new RuntimeException("Unknown time span...");
    }

    /**
     * Daily maps to 0, weekly to 1 and all-time to 2; any other string throws RuntimeException.
     */
    public static int toTimeSpan(String str) {
        switch (str) {
            case "TimeSpan.TIME_SPAN_DAILY":
                return 0;
            case "TimeSpan.TIME_SPAN_WEEKLY":
                return 1;
            case "TimeSpan.TIME_SPAN_ALL_TIME":
                return 2;
            default:
                throw new RuntimeException("Unknown time span...");
        }
    }

    /**
     * Created from the activity on the first call and reused after that.
     */
    public final LeaderboardsClient getLeaderboardsClient() {
        if (this.leaderboardsClient == null) {
            this.leaderboardsClient = PlayGames.getLeaderboardsClient(this.activity);
        }
        return this.leaderboardsClient;
    }
}
