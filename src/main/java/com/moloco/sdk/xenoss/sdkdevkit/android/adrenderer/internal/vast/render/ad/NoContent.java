/*
 * An AdContent case with no fields, told apart only by type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class NoContent extends AdContent {
}
