/*
 * Holds a fixed DeviceInfoSource owner plus mutable token and url strings.
 */
package io.bidmachine;

public final class RequestState2 {
    public final DeviceInfoSource owner;
    public String token;
    public String url;

    public RequestState2(DeviceInfoSource owner) {
        this.owner = owner;
    }
}
