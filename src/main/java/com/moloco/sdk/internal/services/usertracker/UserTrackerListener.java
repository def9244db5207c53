/*
 * Declares an empty interface with no methods.
 */
package com.moloco.sdk.internal.services.usertracker;

public interface UserTrackerListener {
}
