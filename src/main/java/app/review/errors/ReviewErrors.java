package app.review.errors;

import java.util.HashMap;

/**
 * Both maps use the same Integer keys, so every code with a message also has a name.
 */
public abstract class ReviewErrors {

    /** Map of numeric codes to API error messages */
    public static final HashMap messages;

    /** Map of numeric codes to their textual names */
    public static final HashMap codeNames;

    static {
        messages = new HashMap();
        codeNames = new HashMap();

        // Codes are boxed once and reused as the key for both maps.
        Integer val = -1;
        messages.put(val, "The Play Store app is either not installed or not the official version.");
        codeNames.put(val, "PLAY_STORE_NOT_FOUND");

        val = -2;
        messages.put(val, "Call first requestReviewFlow to get the ReviewInfo.");
        codeNames.put(val, "INVALID_REQUEST");

        val = -100;
        messages.put(val, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        codeNames.put(val, "INTERNAL_ERROR");
    }

}
