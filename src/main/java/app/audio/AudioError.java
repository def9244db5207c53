/*
 * Maps native audio status codes to named constants: negative codes are failures, 0 is OK and 1 is
 * PENDING. fromCode turns an int back into its constant.
 */
package app.audio;

public enum AudioError {
			CANNOT_CREATE_VOICE(-29),
			VOICE_LIMIT_REACHED(-28),
			VOICE_NOT_FOUND(-27),
			DECODER_FAIL(-26),
			INVALID_CHANNEL_MAP(-25),
			NOT_INITIALISED(-24),
			INVALID_PARAM(-23),
			INVALID_QUALITY(-22),
			QUEUE_FULL(-21),
			BAD_THREAD(-20),
			NOT_SUPPORTED(-19),
			NO_AUDIO_DEVICE(-18),
			COULD_NOT_CONNECT(-17),
			MEMORY_MAP_FAIL(-16),
			INVALID_URL_FORMAT(-15),
			ERROR_OPENING_TEMP_FILE(-14),
			INVALID_HEADER(-13),
			CURL_FAIL(-12),
			INVALID_CHANNEL_COUNT(-11),
			CANNOT_INIT_DECODER(-10),
			ERROR_OPENING_FILE(-9),
			NO_ASSET(-8),
			CANNOT_ALLOCATE_MEMORY(-7),
			CANNOT_CREATE_AUDIO_DEVICE(-6),
			CANNOT_INITIALISE_CORE(-5),
			INVALID_BUFFER_SIZE(-4),
			INVALID_SAMPLE_RATE(-3),
			NO_OBJECTS_IN_POOL(-2),
			FAIL(-1),
			OK(0),
			PENDING(1);

	AudioError(final int code) {
		this.code = code;
	}

	public final int code;

	public static AudioError fromCode(int code) {
		final AudioError[] values = AudioError.class.getEnumConstants();


		// The index shortcut works only when a code equals its constant's position. Negative codes
		// skip it. For 0, values[0] is CANNOT_CREATE_VOICE (-29), so the check fails.
		if (code < values.length && code >= 0)
		{
			AudioError error = values[code];
			if (error.code == code)
			{
				return error;
			}
		}
		// A linear scan finds the match whatever the ordering. For 0 it returns OK; a code with no
		// constant falls through to the exception.
		for (AudioError v : values) {
			if (v.code == code)
			{
				return v;
			}
		}
		throw new IllegalArgumentException("No enum " + AudioError.class + " with value "
				+ code);
	}
}
