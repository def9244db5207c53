/* Stand-in for Moloco's init listener (the Moloco SDK is not served). */
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus initStatus);
}
