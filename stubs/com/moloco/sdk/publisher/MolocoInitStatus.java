/* Stand-in for Moloco's init status (the Moloco SDK is not served): the status and its description. */
package com.moloco.sdk.publisher;

public final class MolocoInitStatus {
    public final boolean initialized;
    public final String description;

    public MolocoInitStatus(boolean initialized, String description) {
        this.initialized = initialized;
        this.description = description;
    }
}
