/*
 * An empty final class with no fields or methods.
 */
package io.bidmachine;

public final class ReservedHolder {
}
