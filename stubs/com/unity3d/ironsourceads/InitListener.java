/* Stand-in for the ironSource ads init listener (ironSource is not served). */
package com.unity3d.ironsourceads;

public interface InitListener {
    void onInitSuccess();
}
