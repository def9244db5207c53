package com.moloco.sdk.internal.services.init;

/**
 * Why the SDK init failed; InitErrorMapper maps the six kinds by ordinal.
 */
public enum InitError {
    ServerError,
    InvalidAppKey,
    NetworkError,
    ResponseParseError,
    Unknown,
    RequestTimeout
}
