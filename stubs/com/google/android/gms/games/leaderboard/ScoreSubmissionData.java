package com.google.android.gms.games.leaderboard;

/** Stand-in for the outcome of a score submission, one Result per time span (0 daily, 1 weekly, 2 all time). */
public class ScoreSubmissionData {
    private final String leaderboardId;
    private final String playerId;
    private final Result[] results;

    public ScoreSubmissionData(String leaderboardId, String playerId, Result[] results) {
        this.leaderboardId = leaderboardId;
        this.playerId = playerId;
        this.results = results;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public String getPlayerId() {
        return playerId;
    }

    /**
     * A span outside the array throws ArrayIndexOutOfBoundsException here, where the library gives
     * null for a span it has no result for.
     */
    public Result getScoreResult(int timeSpan) {
        return results[timeSpan];
    }

    /** Stand-in: one span's result. */
    public static final class Result {
        public final long rawScore;
        public final String formattedScore;
        public final String scoreTag;
        public final boolean newBest;

        public Result(long rawScore, String formattedScore, String scoreTag, boolean newBest) {
            this.rawScore = rawScore;
            this.formattedScore = formattedScore;
            this.scoreTag = scoreTag;
            this.newBest = newBest;
        }
    }
}
