/* Stand-in for Unity Ads' token listener (Unity Ads is not served). */
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
