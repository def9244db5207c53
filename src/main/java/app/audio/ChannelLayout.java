package app.audio;

import sequence.ChannelLayoutSequence;

/**
 * 声道排布，每个常量依次从共享计数器取得编号
 */
public enum ChannelLayout {
	/**
	 * TBE 8_2 channel layout
	 */
	TBE_8_2(ChannelLayoutSequence.next++),
	/**
	 * TBE 8 channel layout
	 */
	TBE_8(ChannelLayoutSequence.next++),
	/**
	 * TBE 6_2 channel layout
	 */
	TBE_6_2(ChannelLayoutSequence.next++),
	/**
	 * TBE 6 channel layout
	 */
	TBE_6(ChannelLayoutSequence.next++),
	/**
	 * TBE 4_2 channel layout
	 */
	TBE_4_2(ChannelLayoutSequence.next++),
	/**
	 * TBE 4 channel layout
	 */
	TBE_4(ChannelLayoutSequence.next++),
	/**
	 * TBE 8 channel layout, pair 0
	 */
	TBE_8_PAIR0(ChannelLayoutSequence.next++),
	/**
	 * TBE 8 channel layout, pair 1
	 */
	TBE_8_PAIR1(ChannelLayoutSequence.next++),
	/**
	 * TBE 8 channel layout, pair 2
	 */
	TBE_8_PAIR2(ChannelLayoutSequence.next++),
	/**
	 * TBE 8 channel layout, pair 3
	 */
	TBE_8_PAIR3(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 0
	 */
	TBE_CHANNEL0(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 1
	 */
	TBE_CHANNEL1(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 2
	 */
	TBE_CHANNEL2(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 3
	 */
	TBE_CHANNEL3(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 4
	 */
	TBE_CHANNEL4(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 5
	 */
	TBE_CHANNEL5(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 6
	 */
	TBE_CHANNEL6(ChannelLayoutSequence.next++),
	/**
	 * TBE channel 7
	 */
	TBE_CHANNEL7(ChannelLayoutSequence.next++),
	/**
	 * Fixed to listener channel layout (stereo)
	 */
	HEADLOCKED_STEREO(ChannelLayoutSequence.next++),
	/**
	 * head-locked channel 0
	 */
	HEADLOCKED_CHANNEL0(ChannelLayoutSequence.next++),
	/**
	 * head-locked channel 1
	 */
	HEADLOCKED_CHANNEL1(ChannelLayoutSequence.next++),
	/**
	 * ambiX 1st order
	 */
	AMBIX_4(ChannelLayoutSequence.next++),
	/**
	 * ambiX 1st order, variant 2
	 */
	AMBIX_4_2(ChannelLayoutSequence.next++),
	/**
	 * ambiX 2nd order
	 */
	AMBIX_9(ChannelLayoutSequence.next++),
	/**
	 * ambiX 2nd order, variant 2
	 */
	AMBIX_9_2(ChannelLayoutSequence.next++),
	/**
	 * ambiX 3rd order
	 */
	AMBIX_16(ChannelLayoutSequence.next++),
	/**
	 * ambiX 3rd order, variant 2
	 */
	AMBIX_16_2(ChannelLayoutSequence.next++),
	/**
	 * mono channel layout
	 */
	MONO(ChannelLayoutSequence.next++),
	/**
	 * stereo channel layout
	 */
	STEREO(ChannelLayoutSequence.next++),
	/**
	 * unknown channel layout
	 */
	UNKNOWN(ChannelLayoutSequence.next++),
	/**
	 * invalid channel layout
	 */
	INVALID(ChannelLayoutSequence.next++);

	/**
	 * Each constant takes the current ChannelLayoutSequence.next and post-increments it, so
	 * consecutive constants get consecutive ids in declaration order. Inserting, removing or
	 * reordering a constant shifts the layoutId of every constant after it.
	 */
	ChannelLayout(final int layoutId) {
		this.layoutId = layoutId;
	}

	/**
	 * Depends on the counter's starting value and declaration order, not on ordinal(). Any stored
	 * or exchanged value breaks if the order changes.
	 */
	public final int layoutId;
}
