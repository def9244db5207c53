/* Stand-in for a Unity Ads web-view bridge invocation (Unity Ads is not served). */
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
