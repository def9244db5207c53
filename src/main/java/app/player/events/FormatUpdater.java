/*
 * For kind 0, turns a captured format record into a track format tagged with the key of its media
 * period, then stores it as the receiver's pending video, audio or text format. The key comes from
 * the receiver's period key resolver, using the owner's timeline and period id. Other kinds only
 * cast and null-check the receiver.
 */
package app.player.events;

import dk.Timeline;

import ub.FormatInfo;

import wk.MediaPeriodId;

import x0.TrackFormat;

public final class FormatUpdater implements gk.EventInvoker {
    public final int kind;
    public final PeriodRef owner;
    public final FormatInfo info;

    public FormatUpdater(PeriodRef periodRef, FormatInfo formatInfo, int i) {
        this.kind = i;
        this.owner = periodRef;
        this.info = formatInfo;
    }

    public final void invoke(Object obj) {
        PlaybackMetrics playbackMetrics;
        switch (this.kind) {
            case 0:
                playbackMetrics = (PlaybackMetrics) ((GameCore) obj);
                playbackMetrics.getClass();
                PeriodRef periodRef = this.owner;
                // Without a period id no key can be resolved, so the event is dropped and no
                // pending format changes.
                if (periodRef.period != null) {
                    FormatInfo formatInfo = this.info;
                    // The cast throws ClassCastException if the record holds a format of another
                    // type.
                    io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) formatInfo.format;
                    format.getClass();
                    MediaPeriodId mediaPeriodId = periodRef.period;
                    mediaPeriodId.getClass();
                    Timeline timeline = periodRef.timeline;
                    String key = playbackMetrics.periodKeys.resolveKey(timeline, mediaPeriodId);
                    int i = formatInfo.trackIndex;
                    TrackFormat trackFormat = new TrackFormat(format, i, key, 16);
                    // Kinds 0 and 2 both fill the video slot, 1 fills the audio slot and 3 the
                    // text slot. Any other kind builds the track format but stores it nowhere.
                    switch (formatInfo.kind) {
                        case 0:
                        case 2:
                            playbackMetrics.pendingVideoFormat = trackFormat;
                            break;
                        case 1:
                            playbackMetrics.pendingAudioFormat = trackFormat;
                            break;
                        case 3:
                            playbackMetrics.pendingTextFormat = trackFormat;
                            break;
                    }
                }
                break;
            default:
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                break;
        }
    }
}
