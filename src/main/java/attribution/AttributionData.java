package attribution;

import json.JsonField;

import model.BaseEvent;

/** Singular's install attribution: the network, sent to the trackers under that name and to Unity as JSON. */
public class AttributionData extends BaseEvent {
    @JsonField(serialize = false)
    public final int kind;
    public String network;

    public AttributionData(int kind) {
        this.kind = kind;
    }

    @Override
    @JsonField(serialize = false)
    public String getName() {
        return network == null ? "" : network;
    }
}
