package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import state.MutableValue;

/** A VAST ad's state holder; i is the flag the player's events set. */
public class n0_2 {
    public final MutableValue i = new MutableValue();
}
