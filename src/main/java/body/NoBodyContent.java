package body;

/**
 * Content that has no body; subclasses give its size.
 */
public abstract class NoBodyContent {
    public abstract Long getSize();
}
