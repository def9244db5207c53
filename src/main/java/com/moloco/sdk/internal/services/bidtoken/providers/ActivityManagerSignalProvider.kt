package com.moloco.sdk.internal.services.bidtoken.providers

/** The memory signals of a bid token, from the activity manager. */
class ActivityManagerSignalProvider(
    val activityManager: android.app.ActivityManager?
)
