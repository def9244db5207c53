package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * A companion resource: q_2 (HTML, registered web view by key) or r_2 (static image).
 */
public abstract class s_2 {
}
