/*
 * Joins PrivacyHost and CompanionRenderer into one type and declares no members of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PrivacyHost;

public interface DecoratedRenderer extends PrivacyHost, CompanionRenderer {
}
