/*
 * Mutable holder for two boxed Long values, either of which may be null.
 */
package io.bidmachine;

public final class LongPair {
    public Long first, second;
}
