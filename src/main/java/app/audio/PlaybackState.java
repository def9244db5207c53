package app.audio;

import counters.EnumCounters;

public enum PlaybackState {
	/**
	 * The stream is playing.
	 */
	PLAYING(EnumCounters.playbackStateNext++),

	/**
	 * The stream is paused.
	 */
	PAUSED(EnumCounters.playbackStateNext++),

	/**
	 * The stream is stopped.
	 */
	STOPPED(EnumCounters.playbackStateNext++),

	/**
	 * The stream is in an invalid state.
	 */
	INVALID(EnumCounters.playbackStateNext++);

	/**
	 * stateId comes from EnumCounters.playbackStateNext in declaration order, so reordering
	 * constants changes every later stateId.
	 */
	PlaybackState(final int type) {
		stateId = type;
	}

	public final int stateId;
}
