package com.google.android.gms.games.leaderboard;

/** Stand-in for a Play Games leaderboard: its id and display name. */
public class Leaderboard {
    private final String leaderboardId;
    private final String displayName;

    public Leaderboard(String leaderboardId, String displayName) {
        this.leaderboardId = leaderboardId;
        this.displayName = displayName;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
