/*
 * Turns Google Play Games leaderboard results into pooled data objects and reports each one
 * through DoCustomCallBack on the GooglePlayGamesAdapter listener. Every public entry point first
 * returns without doing anything when that listener is null. Otherwise it fills a freshly created
 * object with callBackName and status 1 on success or 2 on failure, passes it on and recycles it
 * at once. Score entries are also built here, and each one with a non-empty player id records that
 * player's icon URI on the adapter.
 */
package com.norbenor.google.data;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson2.a;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.norbenor.util.debug.GSDDebug;

import app.dispatch2.GooglePlayGamesAdapter;

import java.util.Objects;

public class GSDLeaderboardCallBackHandler {
    /**
     * On success scoreSubmissionData must be non-null. On failure only callBackName and status are
     * set, so leaderboardId and playerId stay empty and the three nested results stay null.
     */
    public static void SubmitScoreImmediateCallBack(boolean success, final ScoreSubmissionData scoreSubmissionData, String callBack) {
        if (isListenerNull()) {
            return;
        }

        GSDScoreSubmissionDataResult result = GSDScoreSubmissionDataResult.Create();
        result.callBackName = callBack;
        if (success) {
            result.status = 1;
            result.leaderboardId = scoreSubmissionData.getLeaderboardId();
            result.playerId = scoreSubmissionData.getPlayerId();
            // Indices 0, 1 and 2 are the library's daily, weekly and all-time spans. Each call
            // takes a new pooled GSDScoreResult, which the result object releases again when it is
            // cleared or reused.
            result.scoreResultDaily = getScoreResult(scoreSubmissionData.getScoreResult(0));
            result.scoreResultWeekly = getScoreResult(scoreSubmissionData.getScoreResult(1));
            result.scoreResultAllTime = getScoreResult(scoreSubmissionData.getScoreResult(2));
        } else {
            result.status = 2;
        }
        GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(a.e(result));
        result.ToRecycle();
    }

    /**
     * Copies the four public fields of the library result into a new pooled object; the caller
     * owns it and must attach or recycle it.
     */
    public static GSDScoreResult getScoreResult(ScoreSubmissionData.Result scoreResult) {
        GSDScoreResult result = GSDScoreResult.Create();
        result.formattedScore = scoreResult.formattedScore;
        result.newBest = scoreResult.newBest;
        result.rawScore = scoreResult.rawScore;
        result.scoreTag = scoreResult.scoreTag;
        return result;
    }


    /**
     * playerId is echoed back even on failure, while playerIcon is set only on success and
     * otherwise stays an empty string.
     */
    public static void loadPlayerIconSuccessHandler(boolean success, String playerId, String playerIcon, String callBack) {
        if (isListenerNull()) {
            return;
        }

        GSDPlayerIconData data = GSDPlayerIconData.Create();
        data.callBackName = callBack;
        data.playerId = playerId;
        if (success) {
            data.status = 1;
            data.playerIcon = playerIcon;
        } else {
            data.status = 2;
        }
        GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(a.e(data));
        data.ToRecycle();
    }

    public static void loadPlayerCenteredScoresCallBack(boolean success, final AnnotatedData<LeaderboardsClient.LeaderboardScores> leaderboardScores, String callBack) {
        if (isListenerNull()) {
            return;
        }

        GSDLeaderboardScores scores = GSDLeaderboardScores.Create();
        scores.callBackName = callBack;

        if (success) {
            scores.status = 1;
            // 获取分数
            LeaderboardsClient.LeaderboardScores score = leaderboardScores.get();
            // A successful call with no score buffer still reports status 1, with an empty display
            // name and an empty list.
            if (score != null) {
                if (GSDDebug.IsDebug()) {
                    GSDDebug.LogD("gsd_google_play_games", "scores", score.toString());
                }

                try {
                    Leaderboard target = score.getLeaderboard();
                    // A buffer with no leaderboard, or an entry that fails to map, is reported as
                    // status 2.
                    scores.leaderboardDisplayName = Objects.requireNonNull(target).getDisplayName();

                    // Each entry is copied into a pooled object before the buffer is released
                    // below, so nothing sent back still points into it. If an entry throws midway,
                    // the entries already copied remain in the list.
                    for (final LeaderboardScore leaderboardScore : score.getScores()) {
                        scores.scores.add(getLeaderboardScore(leaderboardScore, callBack));
                    }
                } catch (RuntimeException e) {
                    GSDDebug.LogE("gsd_google_play_games", e);
                    scores.status = 2;
                } finally {
                    // The buffer is released whether mapping succeeded or not. Only
                    // RuntimeException is caught, so other throwables skip the status change but
                    // still release the buffer and then propagate.
                    score.release();
                }
            }
        } else {
            scores.status = 2;
        }

        GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(a.e(scores));
        scores.ToRecycle();
    }

    /**
     * Builds one entry from a library score. scoreHolderDisplayName is not filled here and keeps
     * its empty default.
     */
    public static GSDLeaderboardScore getLeaderboardScore(final LeaderboardScore score, String callBack) {
        GSDLeaderboardScore data = GSDLeaderboardScore.Create();
        data.callBackName = callBack;
        data.playerId = score.getScoreHolder().getPlayerId();
        data.displayRank = score.getDisplayRank();
        data.displayScore = score.getDisplayScore();
        data.rank = score.getRank();
        data.rawScore = score.getRawScore();
        data.scoreTag = score.getScoreTag();
        data.timestampMillis = score.getTimestampMillis();

        // Icons are recorded against the player id, so an entry without one skips the
        // registration.
        if (!TextUtils.isEmpty(data.playerId)) {
            Uri scoreHolderIconImageUri = score.getScoreHolderIconImageUri();
            GooglePlayGamesAdapter.getInstance().setPlayerIconUri(scoreHolderIconImageUri, data.playerId);
        }
        return data;
    }

    /**
     * Reads the adapter field directly. Every entry point calls this first, so no pooled object is
     * taken when there is no listener to receive it.
     */
    public static boolean isListenerNull() {
        return GooglePlayGamesAdapter.getInstance().gpGamesListener == null;
    }

    /**
     * Maps a single score the same way getLeaderboardScore does, but inline and with no buffer to
     * release. A success whose data holds no score still reports status 1 with default fields.
     */
    public static void loadCurrentPlayerScoreSuccessHandler(boolean success, final AnnotatedData<LeaderboardScore> leaderboardScore, String callBack){
        if (isListenerNull()) {
            return;
        }

        GSDLeaderboardScore score = GSDLeaderboardScore.Create();
        score.callBackName = callBack;

        if(success){
            score.status = 1;
            LeaderboardScore s = leaderboardScore.get();
            if (s != null) {
                score.callBackName = callBack;
                score.playerId = s.getScoreHolder().getPlayerId();
                score.displayRank = s.getDisplayRank();
                score.displayScore = s.getDisplayScore();
                score.rank = s.getRank();
                score.rawScore = s.getRawScore();
                score.scoreTag = s.getScoreTag();
                score.timestampMillis = s.getTimestampMillis();

                if (!TextUtils.isEmpty(score.playerId)) {
                    Uri scoreHolderIconImageUri = s.getScoreHolderIconImageUri();
                    GooglePlayGamesAdapter.getInstance().setPlayerIconUri(scoreHolderIconImageUri, score.playerId);
                }
            }
        }else{
            score.status = 2;
        }
        GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(a.e(score));
        score.ToRecycle();
    }

}
