/*
 * Content kind whose subclasses must supply the whole body as bytes.
 */
package app.model;

/**
 * Content held as a byte array.
 */
public abstract class ByteBody extends BaseContent {
    public abstract byte[] bytes();


}
