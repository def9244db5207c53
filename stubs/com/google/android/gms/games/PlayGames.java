package com.google.android.gms.games;

import android.app.Activity;

/**
 * Stand-in for Play Games Services v2 (not served on Maven Central). Sign-in answers with the
 * outcome a caller sets up on GamesSignInClient/PlayersClient; leaderboards and saved games are
 * kept in memory for the run.
 */
public final class PlayGames {
    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient();
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient();
    }
}
