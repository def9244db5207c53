package com.moloco.sdk.internal.services.encryption

/** Encrypts client bid tokens. */
class EncryptionService
