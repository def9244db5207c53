package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/**
 * A player holder that shows a composable content over the web view; b sets that content.
 */
public class x_2 implements w_2 {
    public Object content;

    public void b(Object content) {
        this.content = content;
    }
}
