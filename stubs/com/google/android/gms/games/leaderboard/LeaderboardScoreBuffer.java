package com.google.android.gms.games.leaderboard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for a buffer of leaderboard entries; reading after release is refused. */
public class LeaderboardScoreBuffer implements Iterable<LeaderboardScore> {
    private List<LeaderboardScore> scores;

    public LeaderboardScoreBuffer(List<LeaderboardScore> scores) {
        this.scores = new ArrayList<>(scores);
    }

    /**
     * After release this throws NullPointerException, while the library's data buffers count 0.
     */
    public int getCount() {
        return scores.size();
    }

    public LeaderboardScore get(int index) {
        return scores.get(index);
    }

    @Override
    public Iterator<LeaderboardScore> iterator() {
        return scores.iterator();
    }

    public void release() {
        scores = null;
    }
}
