package text;

/** The cues shown at one time. */
public class CueGroup {
}
