package attribution;

import json.JsonField;

import model.BaseEvent;

/**
 * Singular's install attribution: the network, sent to the trackers as the event name and to Unity
 * as JSON.
 */
public class AttributionData extends BaseEvent {
    @JsonField(serialize = false)
    public final int kind;
    private String network;

    public AttributionData(int kind) {
        this.kind = kind;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
        this.name = network == null ? "" : network;
    }
}
