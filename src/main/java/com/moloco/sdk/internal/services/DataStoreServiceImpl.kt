package com.moloco.sdk.internal.services

/** The SDK key-value store that the user tracker is built with; its callers read no member of it. */
class DataStoreServiceImpl : DataStoreService
