package error;

/** The log tag a waterfall or an ad writes its messages under. */
public final class ErrorTag {
    public final String name;

    public ErrorTag(String name) {
        this.name = name;
    }
}
