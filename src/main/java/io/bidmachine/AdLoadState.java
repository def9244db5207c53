/*
 * Lists the load states an ad can be in, from Idle to Expired.
 */
package io.bidmachine;

public enum AdLoadState {
    Idle,
    Requesting,
    Loading,
    Success,
    Failed,
    Destroyed,
    Expired
}
