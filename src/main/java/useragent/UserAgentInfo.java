package useragent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/** The app's user agent and the libraries that add to it. */
public final class UserAgentInfo {
    public final String userAgent;
    public final UsageTracker tracker;

    public UserAgentInfo(String userAgent, UsageTracker tracker) {
        this.userAgent = userAgent;
        this.tracker = tracker;
    }

    /** The entries sorted and joined by spaces. */
    public static String format(Set entries) {
        ArrayList<String> sorted = new ArrayList<>(entries);
        Collections.sort(sorted);
        return String.join(" ", sorted);
    }
}
