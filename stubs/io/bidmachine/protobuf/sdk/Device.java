// Stand-in for BidMachine's public protobuf Device message (not served): the builder keeps each
// field it is given, by field name.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.BoolValue;
import com.explorestack.protobuf.StringValue;

import java.util.HashMap;
import java.util.Map;

public final class Device {
    private Device() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unlike protobuf's generated builder, it has no build() or getters, so set values are read
     * back only through fields, and it stores a null string where protobuf throws
     * NullPointerException.
     */
    public static final class Builder {
        public final Map<String, Object> fields = new HashMap<>();

        private Builder put(String name, Object value) {
            fields.put(name, value);
            return this;
        }

        public Builder setIfv(String value) { return put("ifv", value); }
        public Builder setTotalmem(long value) { return put("totalmem", value); }
        public Builder setFreemem(long value) { return put("freemem", value); }
        public Builder setCpuname(String value) { return put("cpuname", value); }
        public Builder setCpuvendor(String value) { return put("cpuvendor", value); }
        public Builder setGpuname(String value) { return put("gpuname", value); }
        public Builder setGpuvendor(String value) { return put("gpuvendor", value); }
        public Builder setSimCarrier(StringValue value) { return put("sim_carrier", value.getValue()); }
        public Builder setSimCountry(StringValue value) { return put("sim_country", value.getValue()); }
        public Builder setNetworkRoaming(BoolValue value) { return put("network_roaming", value.getValue()); }
        public Builder setCharging(boolean value) { return put("charging", value); }
        public Builder setHeadset(boolean value) { return put("headset", value); }
        public Builder setBatterysaver(boolean value) { return put("batterysaver", value); }
        public Builder setAirplane(boolean value) { return put("airplane", value); }
        public Builder setDnd(boolean value) { return put("dnd", value); }
        public Builder setDevicename(String value) { return put("devicename", value); }
        public Builder setHeadsetname(String value) { return put("headsetname", value); }
        public Builder setTimezone(String value) { return put("timezone", value); }
        public Builder setRingmute(boolean value) { return put("ringmute", value); }
        public Builder setBmIfv(String value) { return put("bm_ifv", value); }
        /**
         * Replaces any list set before, where protobuf's addAll appends to it; null elements are
         * also kept, where protobuf throws NullPointerException.
         */
        public Builder addAllInputlanguage(Iterable<String> values) {
            java.util.List<String> list = new java.util.ArrayList<>();
            values.forEach(list::add);
            return put("inputlanguage", list);
        }
        public Builder setBatterylevel(float value) { return put("batterylevel", value); }
        public Builder setDarkmode(boolean value) { return put("darkmode", value); }
        public Builder setConnection(com.explorestack.protobuf.adcom.Context.Device.Connection value) { return put("connection", value); }
        public Builder setScreenbright(float value) { return put("screenbright", value); }
        public Builder setLastbootup(long value) { return put("lastbootup", value); }
        public Builder setApilevel(int value) { return put("apilevel", value); }
        public Builder setTime(long value) { return put("time", value); }
        public Builder setDiskspace(int value) { return put("diskspace", value); }
        public Builder setTotaldisk(int value) { return put("totaldisk", value); }
        public Builder setJailbreak(boolean value) { return put("jailbreak", value); }
        public Builder setAudioContext(com.explorestack.protobuf.adcom.Context.Device.AudioContext value) { return put("audio_context", value); }
    }
}
