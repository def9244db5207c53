package com.moloco.sdk.internal;

/** Marks a callback object that the SDK's internals hand around. */
public interface f_2 {
}
