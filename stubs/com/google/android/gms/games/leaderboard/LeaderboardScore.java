package com.google.android.gms.games.leaderboard;

import android.net.Uri;

import com.google.android.gms.games.Player;

/** Stand-in for one ranked leaderboard entry. */
public class LeaderboardScore {
    private final Player scoreHolder;
    private final long rank;
    private final long rawScore;
    private final long timestampMillis;

    public LeaderboardScore(Player scoreHolder, long rank, long rawScore, long timestampMillis) {
        this.scoreHolder = scoreHolder;
        this.rank = rank;
        this.rawScore = rawScore;
        this.timestampMillis = timestampMillis;
    }

    public Player getScoreHolder() {
        return scoreHolder;
    }

    public Uri getScoreHolderIconImageUri() {
        return scoreHolder.getIconImageUri();
    }

    public long getRank() {
        return rank;
    }

    public String getDisplayRank() {
        return String.valueOf(rank);
    }

    public long getRawScore() {
        return rawScore;
    }

    public String getDisplayScore() {
        return String.valueOf(rawScore);
    }

    /**
     * Always null, unlike the service, which returns the tag submitted with the score.
     */
    public String getScoreTag() {
        return null;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }
}
