/*
 * Works out which media period the player is on and keeps, for each tracked period, the timeline
 * it belongs to. resolvePlayingPeriod matches the player's current period uid, ad group and ad
 * index against a list of candidate ids. It falls back to a single id only when the list is empty.
 * update rebuilds the period-to-timeline map from the pending, previous and playing periods, or
 * from the repeatMode list when that is non-empty, so callers set those fields before calling it.
 */
package app.player.events;

import common.TimeUtils;

import dk.Player2;
import dk.Timeline;
import dk.TimelinePeriod;

import java.util.Objects;

import media.playback.PlayerImpl;

import wc.ArrayFrozenList;
import wc.ArrayFrozenMap;
import wc.FrozenList;
import wc.FrozenMap;
import wc.FrozenMapBuilder;

import wk.MediaPeriodId;

public final class PeriodResolver {
    public MediaPeriodId previousPeriod;
    public MediaPeriodId playingPeriod;
    public MediaPeriodId pendingPeriod;
    public final TimelinePeriod timeline;
    public FrozenList repeatMode;
    /**
     * Maps a period id to its timeline; each update replaces the whole map.
     */
    public FrozenMap trackGroups;

    public PeriodResolver(TimelinePeriod timeline) {
        this.timeline = timeline;
        // Reading the field makes sure the list class is initialised first.
        int initMarker = FrozenList.INIT_MARKER;
        // Both start empty, so an update with no periods set yields an empty map.
        repeatMode = ArrayFrozenList.EMPTY;
        trackGroups = ArrayFrozenMap.EMPTY;
    }

    public static MediaPeriodId resolvePlayingPeriod(Player2 player, FrozenList list, MediaPeriodId periodId, TimelinePeriod timelinePeriod) {
        int nextAdGroup;
        PlayerImpl playerVar = (PlayerImpl) player;
        Timeline timeline = playerVar.currentTimeline();
        int current = playerVar.currentPeriodIndex();
        // Null for an empty timeline, which makes every uid comparison below fail, so nothing
        // matches.
        Object obj = timeline.isEmpty() ? null : timeline.periodUid(current);
        if (playerVar.isPlayingAd() || timeline.isEmpty()) {
            // -1 while an ad plays or when the timeline is empty.
            nextAdGroup = -1;
        } else {
            // For content, asks the period for the ad group after the converted content position
            // minus the period's offset in its window.
            nextAdGroup = timeline.period(current, timelinePeriod).adGroupIndexAfter(TimeUtils.msToUs(playerVar.contentPosition()) - timelinePeriod.positionInWindowUs());
        }
        for (int i = 0; i < list.size(); ++i) {
            MediaPeriodId mediaPeriod = (MediaPeriodId) list.get(i);
            if (isMatchingPeriod(mediaPeriod, obj, playerVar.isPlayingAd(), playerVar.currentAdGroupIndex(), playerVar.currentAdIndex(), nextAdGroup)) {
                return mediaPeriod;
            }
        }
        // The single fallback id is tried only when the list is empty. A non-empty list with no
        // match returns null.
        if (!list.isEmpty() || periodId == null) {
            return null;
        }
        if (isMatchingPeriod(periodId, obj, playerVar.isPlayingAd(), playerVar.currentAdGroupIndex(), playerVar.currentAdIndex(), nextAdGroup)) {
            return periodId;
        }
        return null;
    }

    /**
     * A period matches when its uid equals the current one and its ad fields fit. During an ad,
     * its ad group and ad index must equal the playing ones. During content, it must have ad group
     * -1 and the same next ad group. For example, content with next ad group 2 matches an id with
     * next group 2, not one with next group 1.
     */
    public static boolean isMatchingPeriod(MediaPeriodId mediaPeriod, Object obj, boolean isAd, int adGroup, int adIndex, int nextAdGroup) {
        if (!mediaPeriod.periodUid.equals(obj)) {
            return false;
        } else if (isAd && mediaPeriod.adGroupIndex == adGroup && mediaPeriod.adIndex == adIndex) {
            return true;
        } else {
            return !isAd && mediaPeriod.adGroupIndex == -1 && mediaPeriod.nextAdGroupIndex == nextAdGroup;
        }
    }

    /**
     * Uses the given timeline if it still contains the period uid, and otherwise the timeline
     * stored by the previous update. A null id, or a period found in neither, is skipped.
     */
    public final void notifyPeriod(FrozenMapBuilder builder, MediaPeriodId mediaPeriod, Timeline timeline1) {
        if (mediaPeriod == null) {
            return;
        }
        if (timeline1.indexOf(mediaPeriod.periodUid) != -1) {
            builder.put(mediaPeriod, timeline1);
        } else {
            Timeline storedTimeline = (Timeline) trackGroups.get(mediaPeriod);
            if (storedTimeline != null) {
                builder.put(mediaPeriod, storedTimeline);
            }
        }
    }

    public final void update(Timeline timeline) {
        FrozenMapBuilder builder = FrozenMap.builder();
        // With an empty list, the pending period is added first. The previous and playing periods
        // are added only when they differ from the ones already added, so no id is put twice.
        if (repeatMode.isEmpty()) {
            notifyPeriod(builder, pendingPeriod, timeline);
            if (!Objects.equals(previousPeriod, pendingPeriod)) {
                notifyPeriod(builder, previousPeriod, timeline);
            }
            if (!Objects.equals(playingPeriod, pendingPeriod) && !Objects.equals(playingPeriod, previousPeriod)) {
                notifyPeriod(builder, playingPeriod, timeline);
            }
        } else {
            // Otherwise every listed candidate is added, plus the playing period when it is not
            // among them.
            for (int i = 0; i < repeatMode.size(); ++i) {
                notifyPeriod(builder, (MediaPeriodId) repeatMode.get(i), timeline);
            }
            if (!repeatMode.contains(playingPeriod)) {
                notifyPeriod(builder, playingPeriod, timeline);
            }
        }
        // The map is swapped in only after all puts, so notifyPeriod's fallback lookups read the
        // previous update's map.
        trackGroups = builder.build();
    }
}
