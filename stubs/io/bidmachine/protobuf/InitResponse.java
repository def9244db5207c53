// Stand-in for BidMachine's public protobuf InitResponse message (not served): networks and
// extras, written with protobuf-javalite's encoder (field 1 network names, field 2 extras as
// "key=value").
package io.bidmachine.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class InitResponse {
    private final List<AdNetwork> adNetworks;
    private final Map<String, String> extras;

    public InitResponse(List<AdNetwork> adNetworks, Map<String, String> extras) {
        this.adNetworks = adNetworks;
        this.extras = extras;
    }

    /**
     * The constructor's list comes back as given, without a copy, so changes made outside show
     * through; a built protobuf message's lists are unmodifiable.
     */
    public List<AdNetwork> getAdNetworksList() {
        return adNetworks;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            for (AdNetwork network : adNetworks) {
                coded.writeString(1, network.getName());
            }
            for (Map.Entry<String, String> entry : new TreeMap<>(extras).entrySet()) {
                coded.writeString(2, entry.getKey() + "=" + entry.getValue());
            }
            coded.flush();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
