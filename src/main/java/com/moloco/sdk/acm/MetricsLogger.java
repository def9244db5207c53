package com.moloco.sdk.acm;

/**
 * The client-metrics logger that the init steps keep while they run.
 */
public interface MetricsLogger {
}
