/* Stand-in for Unity Ads' in-memory token store (Unity Ads is not served; plain stand-in): keeps the last token. */
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static String token;

    private InMemoryTokenStorage() {
    }

    public static void a(String value) {
        token = value;
    }
}
