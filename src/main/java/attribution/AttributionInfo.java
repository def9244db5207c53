package attribution;

import com.norbenor.model.GSDModelBase;

import json.JsonField;

/**
 * The install attribution that Singular reports: the network the install came from. Its text
 * (toString) is the JSON sent to Unity.
 */
public class AttributionInfo extends GSDModelBase {
    public final transient int kind;

    @JsonField(name = "network")
    public String network;

    public AttributionInfo(int kind) {
        this.kind = kind;
    }
}
