package io.bidmachine;

/**
 * Marks the holders of one request's id and API request builder.
 */
public interface s_2 {
}
