/* Stand-in for Unity Ads' bridge callback invoker (Unity Ads is not served). */
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
