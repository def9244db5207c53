package com.moloco.sdk.acm;

/**
 * Listens for the metrics snapshot that a record call hands on (RecorderContinuation keeps it).
 */
public interface SnapshotLoader {
}
