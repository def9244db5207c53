package com.moloco.sdk.internal.services.usertracker;

/**
 * Tracks the user for events (EventServiceLocator, index 26).
 */
public interface UserTrackerService {
}
