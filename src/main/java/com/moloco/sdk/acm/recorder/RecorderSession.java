package com.moloco.sdk.acm.recorder;

/**
 * A metrics recording session that the mediation init step keeps while it runs.
 */
public interface RecorderSession {
}
