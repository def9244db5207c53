package com.moloco.sdk.internal.services

/** The app's info (index 21); its callers read no member of it. */
class AppInfoImpl : AppInfo
