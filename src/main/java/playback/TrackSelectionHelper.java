/*
 * Tracks a queue of media periods plus the playing, reading and last periods, and maps each
 * tracked period to the timeline it belongs to. findPeriod picks the queue entry that matches the
 * player's current window and ad state, using matchesPeriod as the test. collectPeriods rebuilds
 * periodsById for a new timeline. Through addPeriodIfPresent, a period missing from the new
 * timeline keeps the timeline it was mapped to before.
 */
package playback;

import common.TimeUtils;

import player.Playable;
import player.Player;
import player.Timeline;
import player.Window;

import collect.ImmutableList;
import collect.ImmutableLists;
import collect.ImmutableMap;
import collect.ImmutableMapBuilder;
import collect.ImmutableMaps;

import lang.Objects;
import media.PeriodId;

public final class TrackSelectionHelper {
    public PeriodId lastPeriod;
    /**
     * The ordered period queue. When it is empty, collectPeriods uses the playing, reading and
     * last fields instead.
     */
    public ImmutableList queue;
    public PeriodId readingPeriod;
    public final Window timeline;
    public PeriodId playingPeriod;
    /**
     * Maps periods to timelines. collectPeriods rebuilds it and, while building, reads the old map
     * as a fallback.
     */
    public ImmutableMap periodsById;

    public TrackSelectionHelper(Window window) {
        this.timeline = window;
        int i = ImmutableList.DEFAULT_CAPACITY;
        this.queue = ImmutableLists.EMPTY;
        this.periodsById = ImmutableMaps.EMPTY;
    }

    public static PeriodId findPeriod(Playable playable, ImmutableList immutableList, PeriodId periodId, Window window) {
        Player player = (Player) playable;
        Timeline windowIndex = player.getCurrentTimeline();
        int playerWindowIndex = player.getCurrentWindowIndex();
        Object currentWindowUid = windowIndex.isEmpty() ? null : windowIndex.getWindowUid(playerWindowIndex);
        // Outside an ad, this is the ad group that the playback position falls in: milliseconds
        // become microseconds, then the window's position offset is subtracted. It is -1 during an
        // ad or when the timeline is empty.
        int currentAdGroupIndex = (player.isPlayingAd() || windowIndex.isEmpty()) ? -1 : windowIndex.getWindow(playerWindowIndex, window).getAdGroupIndexAt(TimeUtils.msToUs(player.getCurrentPosition()) - window.getPositionOffsetUs());
        for (int i = 0; i < immutableList.size(); i++) {
            PeriodId itemIndexAtFront = (PeriodId) immutableList.get(i);
            if (matchesPeriod(itemIndexAtFront, currentWindowUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), currentAdGroupIndex)) {
                return itemIndexAtFront;
            }
        }
        // The supplied period is only a fallback when the queue is empty. A non-empty queue with
        // no match returns null.
        if (immutableList.isEmpty() && periodId != null && matchesPeriod(periodId, currentWindowUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), currentAdGroupIndex)) {
            return periodId;
        }
        return null;
    }

    public static boolean matchesPeriod(PeriodId itemIndexAtFront, Object currentWindowUid, boolean isPlayingAd, int currentAdGroupIndex, int currentAdIndexInAdGroup, int currentAdGroupIndex2) {
        // An empty timeline gives a null window uid, and equals against null is false, so no
        // period matches.
        if (!itemIndexAtFront.uid.equals(currentWindowUid)) {
            return false;
        }
        // During an ad, both the ad group and the ad index must match. Otherwise the period must
        // be content (adGroupIndex -1) whose next ad group equals the computed one. For example, a
        // content period with nextAdGroupIndex 2 matches when the position falls in group 2.
        if ((isPlayingAd && itemIndexAtFront.adGroupIndex == currentAdGroupIndex && itemIndexAtFront.adIndexInAdGroup == currentAdIndexInAdGroup) || (!isPlayingAd && itemIndexAtFront.adGroupIndex == -1 && itemIndexAtFront.nextAdGroupIndex == currentAdGroupIndex2)) {
            return true;
        }
        return false;
    }

    public final void addPeriodIfPresent(ImmutableMapBuilder immutableMapBuilder, PeriodId itemIndexAtFront, Timeline timeline) {
        if (itemIndexAtFront != null) {
            // A period still present in the new timeline maps to it. Otherwise it keeps its
            // previous timeline, and a period with neither is dropped.
            if (timeline.getIndexOf(itemIndexAtFront.uid) != -1) {
                immutableMapBuilder.put(itemIndexAtFront, timeline);
                return;
            }
            Timeline nextTimeline = (Timeline) this.periodsById.get(itemIndexAtFront);
            if (nextTimeline != null) {
                immutableMapBuilder.put(itemIndexAtFront, nextTimeline);
            }
        }
    }

    public final void collectPeriods(Timeline nextTimeline) {
        ImmutableMapBuilder immutableMapBuilder = ImmutableMap.builder();
        if (this.queue.isEmpty()) {
            addPeriodIfPresent(immutableMapBuilder, this.readingPeriod, nextTimeline);
            // These equality checks stop a period from being added twice, for example when the
            // reading and last periods are the same.
            if (!Objects.areEqual(this.lastPeriod, this.readingPeriod)) {
                addPeriodIfPresent(immutableMapBuilder, this.lastPeriod, nextTimeline);
            }
            if (!Objects.areEqual(this.playingPeriod, this.readingPeriod) && !Objects.areEqual(this.playingPeriod, this.lastPeriod)) {
                addPeriodIfPresent(immutableMapBuilder, this.playingPeriod, nextTimeline);
            }
        } else {
            for (int i = 0; i < this.queue.size(); i++) {
                addPeriodIfPresent(immutableMapBuilder, (PeriodId) this.queue.get(i), nextTimeline);
            }
            if (!this.queue.contains(this.playingPeriod)) {
                addPeriodIfPresent(immutableMapBuilder, this.playingPeriod, nextTimeline);
            }
        }
        // Assigned only after building, because addPeriodIfPresent reads the previous map as its
        // fallback during the loop.
        this.periodsById = immutableMapBuilder.build();
    }
}
