/*
 * Lists three lifecycle states: START, RESUME and PAUSE.
 */
package io.bidmachine;

public enum LifecycleState {
    START, RESUME, PAUSE,
}
