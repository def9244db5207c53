package com.moloco.sdk.internal.services

/** Schedules the SDK's repeating work. */
class Scheduler
