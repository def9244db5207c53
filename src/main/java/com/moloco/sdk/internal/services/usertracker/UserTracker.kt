package com.moloco.sdk.internal.services.usertracker

/** Tracks the user's activity: process runs one tracking pass (UserTrackerContinuation resumes it). */
interface UserTracker {
    suspend fun process(): Any?
}
