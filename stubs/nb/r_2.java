package nb;

import java.util.regex.Pattern;

/** Stand-in for ExoPlayer's codec utility (shrunk name): a_4 matches a profile string's number. */
public final class r_2 {
    public static final Pattern a_4 = Pattern.compile("^\\D?(\\d+)$");

    private r_2() {
    }
}
