package com.moloco.sdk.common_adapter_internal;

/** A media config of the common adapter. */
public class a {
}
