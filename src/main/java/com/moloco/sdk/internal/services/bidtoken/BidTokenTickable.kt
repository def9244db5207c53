package com.moloco.sdk.internal.services.bidtoken

/** Refreshes the server bid token on the scheduler for the session. */
class BidTokenTickable(
    val sessionService: Any,
    val scheduler: com.moloco.sdk.internal.services.Scheduler
)
