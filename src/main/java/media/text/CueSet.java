package media.text;

import java.util.List;

/**
 * The subtitle cues to show now.
 */
public final class CueSet {
    public final List<CharSequence> cues;

    public CueSet(List<CharSequence> cues) {
        this.cues = cues;
    }
}
