package privacy;

import android.content.Context;
import android.os.UserManager;

/** Whether the device storage may be used yet: the user must have unlocked the device. */
public final class PrivacyHost {
    private PrivacyHost() {
    }

    public static boolean isAvailable(Context context) {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return users == null || users.isUserUnlocked();
    }

    /** Whether the text is a whole address by itself: it names a scheme, as in "https://host". */
    public static boolean accepts(String text) {
        return text.contains("://");
    }
}
