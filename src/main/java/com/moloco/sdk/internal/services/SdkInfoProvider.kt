package com.moloco.sdk.internal.services

/** Gives the SDK info that bid tokens report. */
class SdkInfoProvider
