package useragent;

import java.util.HashSet;
import java.util.Set;

/** Libraries reported in the user agent, as "name/version" entries. */
public final class UsageTracker {
    public final Set<String> entries = new HashSet<>();
}
