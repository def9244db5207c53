package com.moloco.sdk.internal.ortb

/** Why a bid response could not be parsed. */
internal sealed class ParseError
