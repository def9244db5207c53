package body;

/** Outgoing content without a body; its size is unknown unless a subclass gives it. */
public abstract class NoBodyContent {
    public Long getSize() {
        return null;
    }
}
