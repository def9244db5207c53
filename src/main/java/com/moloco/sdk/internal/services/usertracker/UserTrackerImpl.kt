package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.services.DataStoreService

/**
 * Provide methods to track the user activities.
 *
 * @param dataStoreService to store the data.
 */
internal class UserTrackerImpl(
    private val dataStoreService: DataStoreService
) : UserTrackerListener, UserTrackerService
