package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.logging.Logger;

/**
 * Loads persisted ad-renderer state, logging through its logger (AdServiceLocator).
 */
public final class PersistenceLoader {
    public final Logger logger;

    public PersistenceLoader(Logger logger) {
        this.logger = logger;
    }
}
