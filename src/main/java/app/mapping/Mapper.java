/*
 * Declares a one-method contract that maps one untyped object to another.
 */
package app.mapping;

public interface Mapper {
    Object apply(Object input);
}
