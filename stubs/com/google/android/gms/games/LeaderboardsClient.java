/*
 * Leaderboards are kept in memory, and a higher raw score always ranks first and is kept as the
 * best, unlike Play Games, where a leaderboard can be set so that lower scores win; forceReload is
 * ignored.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the leaderboards client. Scores live in memory: each leaderboard keeps the best
 * score of each player (the time span and collection are not told apart). Players other than the
 * signed-in one are added with {@link #putScore}.
 */
public class LeaderboardsClient {
    static final Map<String, Map<String, LeaderboardScore>> BOARDS = new HashMap<>();

    public static void reset() {
        BOARDS.clear();
    }

    /** Records a score for a player, keeping only the player's best. Returns true when it is a new best. */
    public static synchronized boolean putScore(String leaderboardId, Player player, long score) {
        Map<String, LeaderboardScore> board = BOARDS.computeIfAbsent(leaderboardId, k -> new LinkedHashMap<>());
        LeaderboardScore old = board.get(player.getPlayerId());
        if (old != null && old.getRawScore() >= score) {
            return false;
        }
        board.put(player.getPlayerId(), new LeaderboardScore(player, 0, score, System.currentTimeMillis()));
        return true;
    }

    private static synchronized List<LeaderboardScore> ranked(String leaderboardId) {
        List<LeaderboardScore> list = new ArrayList<>();
        Map<String, LeaderboardScore> board = BOARDS.get(leaderboardId);
        if (board != null) {
            list.addAll(board.values());
        }
        list.sort((a, b) -> Long.compare(b.getRawScore(), a.getRawScore()));
        List<LeaderboardScore> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LeaderboardScore s = list.get(i);
            out.add(new LeaderboardScore(s.getScoreHolder(), i + 1, s.getRawScore(), s.getTimestampMillis()));
        }
        return out;
    }

    private static Task<Player> signedIn() {
        if (!GamesSignInClient.authenticated || PlayersClient.currentPlayer == null) {
            return Tasks.forException(new IllegalStateException("not signed in"));
        }
        return Tasks.forResult(PlayersClient.currentPlayer);
    }

    public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        Task<Player> player = signedIn();
        if (!player.isSuccessful()) {
            return Tasks.forException(player.getException());
        }
        boolean best = putScore(leaderboardId, player.getResult(), score);
        // The same result, with newBest taken from the one stored best, fills all three spans,
        // where the service judges a new best for each span separately.
        ScoreSubmissionData.Result[] results = new ScoreSubmissionData.Result[3];
        for (int span = 0; span < 3; span++) {
            results[span] = new ScoreSubmissionData.Result(score, String.valueOf(score), null, best);
        }
        return Tasks.forResult(new ScoreSubmissionData(leaderboardId, player.getResult().getPlayerId(), results));
    }

    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int timeSpan, int collection) {
        Task<Player> player = signedIn();
        if (!player.isSuccessful()) {
            return Tasks.forException(player.getException());
        }
        for (LeaderboardScore s : ranked(leaderboardId)) {
            if (s.getScoreHolder().getPlayerId().equals(player.getResult().getPlayerId())) {
                return Tasks.forResult(new AnnotatedData<>(s, false));
            }
        }
        return Tasks.forResult(new AnnotatedData<>(null, false));
    }

    public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) {
        Task<Player> player = signedIn();
        if (!player.isSuccessful()) {
            return Tasks.forException(player.getException());
        }
        List<LeaderboardScore> all = ranked(leaderboardId);
        List<LeaderboardScore> top = all.subList(0, Math.max(0, Math.min(maxResults, all.size())));
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(leaderboardId, top), false));
    }

    public Task<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) {
        Task<Player> player = signedIn();
        if (!player.isSuccessful()) {
            return Tasks.forException(player.getException());
        }
        List<LeaderboardScore> all = ranked(leaderboardId);
        int at = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getScoreHolder().getPlayerId().equals(player.getResult().getPlayerId())) {
                at = i;
            }
        }
        int n = Math.max(0, Math.min(maxResults, all.size()));
        int from = Math.max(0, Math.min(at - n / 2, all.size() - n));
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(leaderboardId, all.subList(from, from + n)), false));
    }

    /**
     * Both intents carry this stub's own action, not one that opens the Play Games leaderboard
     * screen.
     */
    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("playgames.standin.SHOW_ALL_LEADERBOARDS"));
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent("playgames.standin.SHOW_LEADERBOARD")
                .putExtra("leaderboardId", leaderboardId));
    }

    /** Stand-in: a loaded page of scores with its leaderboard. */
    public static class LeaderboardScores {
        private final Leaderboard leaderboard;
        private final LeaderboardScoreBuffer scores;

        public LeaderboardScores(String leaderboardId, List<LeaderboardScore> scores) {
            // The display name is the id itself, where the service gives the name set for the
            // leaderboard.
            this.leaderboard = new Leaderboard(leaderboardId, leaderboardId);
            this.scores = new LeaderboardScoreBuffer(scores);
        }

        public Leaderboard getLeaderboard() {
            return leaderboard;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }

        public void release() {
            scores.release();
        }
    }
}
