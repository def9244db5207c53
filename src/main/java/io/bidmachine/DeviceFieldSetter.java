/*
 * Sets one field of a protobuf Device builder from an untyped value, so that one class can serve
 * as the Executable callback for every device property. The kind given at construction selects the
 * field: codes 0 to 17 each have their own case, and any other code falls to ring mute. execute
 * casts the value to the type that field needs and writes it straight into the shared builder. An
 * instance keeps nothing beyond that builder reference and its kind.
 */
package io.bidmachine;

import com.explorestack.protobuf.BoolValue;
import com.explorestack.protobuf.StringValue;

import io.bidmachine.protobuf.sdk.Device;

public final class DeviceFieldSetter implements Executable {
    public final Device.Builder builder;
    public final int kind;

    public DeviceFieldSetter(Device.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void execute(Object value) {
        int kind = this.kind;
        Device.Builder builder = this.builder;
        switch (kind) {
            case 0:
                builder.setIfv((String) value);
                return;
            case 1:
                builder.setTotalmem((Long) value);
                return;
            case 2:
                builder.setFreemem((Long) value);
                return;
            case 3:
                builder.setCpuname((String) value);
                return;
            case 4:
                builder.setCpuvendor((String) value);
                return;
            case 5:
                builder.setGpuname((String) value);
                return;
            case 6:
                builder.setGpuvendor((String) value);
                return;
            case 7:
                // Carrier, country and roaming are wrapped in StringValue or BoolValue messages,
                // which let the field be absent rather than default; the plain boolean fields
                // below cannot tell unset from false.
                builder.setSimCarrier(StringValue.of((String) value));
                return;
            case 8:
                builder.setSimCountry(StringValue.of((String) value));
                return;
            case 9:
                // Casting to Boolean and then to boolean unboxes the value, so a null value throws
                // NullPointerException for each boolean kind: 9 to 14 and the default.
                builder.setNetworkRoaming(BoolValue.of((boolean) ((Boolean) value)));
                return;
            case 10:
                builder.setCharging((boolean) ((Boolean) value));
                return;
            case 11:
                builder.setHeadset((boolean) ((Boolean) value));
                return;
            case 12:
                builder.setBatterysaver((boolean) ((Boolean) value));
                return;
            case 13:
                builder.setAirplane((boolean) ((Boolean) value));
                return;
            case 14:
                builder.setDnd((boolean) ((Boolean) value));
                return;
            case 15:
                builder.setDevicename((String) value);
                return;
            case 16:
                builder.setHeadsetname((String) value);
                return;
            case 17:
                builder.setTimezone((String) value);
                return;
            // Every kind outside 0 to 17 lands here and sets ring mute, so an unknown code still
            // writes this field instead of being ignored.
            default:
                builder.setRingmute((boolean) ((Boolean) value));
        }
    }
}
