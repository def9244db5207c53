/*
 * Checks the crash-report encoders by giving them a recording writer. The device info and identity
 * encoders must write their named fields in a fixed order. StackFrameBuilder must refuse to build
 * while code or address is unset. RolloutsRegistrar must put an encoder for RolloutAssignment into
 * the registry.
 */
package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import app.rollout.RolloutAssignment;
import app.rollout.RolloutsRegistrar;
import ce.c_2;
import ce.e_2;
import registration.RegistryImpl;

public class CrashEncodersTest {
    /** The report writer's side: keeps the fields it is given. */
    static final class Fields implements e_2 {
        final Map<String, Object> values = new LinkedHashMap<>();

        @Override
        public e_2 a(c_2 field, Object value) {
            // Each write is stored under the field's name, and the LinkedHashMap keeps write
            // order, which the toString comparisons below rely on.
            values.put(field.name, value);
            return this;
        }

        @Override
        public e_2 b(c_2 field, boolean value) {
            // Boolean and int writes are boxed and routed through the same map, so every value
            // kind shows up together.
            return a(field, value);
        }

        @Override
        public e_2 d(c_2 field, int value) {
            return a(field, value);
        }
    }

    @Test
    public void encodersWriteTheReportFields() throws Exception {
        Fields os = new Fields();
        DeviceInfoEncoder.instance.a(new OperatingSystemData(3, "14", "UP1A", false), os);
        assertEquals("{platform=3, version=14, buildVersion=UP1A, jailbroken=false}", os.values.toString());
        Fields id = new Fields();
        IdentifierEncoder.instance.a(new Identity("abc"), id);
        assertEquals("abc", id.values.get("identifier"));
    }

    @Test
    public void stackFrameNeedsNameCodeAndAddress() {
        StackFrameBuilder builder = new StackFrameBuilder();
        builder.name = "main";
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            // Only name is set, so the message lists both missing properties, code then address.
            assertEquals("Missing required properties: code address", e.getMessage());
        }
        builder.code = "c";
        builder.address = 16;
        builder.flags = 1;
        assertEquals(16, builder.build().address);
    }

    @Test
    public void rolloutsRegisterTheirEncoder() throws Exception {
        RegistryImpl registry = new RegistryImpl();
        RolloutsRegistrar.INSTANCE.register(registry);
        RolloutAssignment assignment = new RolloutAssignment("r1", "v1", "k", "on", 7);
        Fields out = new Fields();
        // The encoder is found by the class it was registered for, and it must write all five
        // assignment fields in order.
        registry.encoders.get(RolloutAssignment.class).a(assignment, out);
        assertEquals("{rolloutId=r1, variantId=v1, parameterKey=k, parameterValue=on, templateVersion=7}", out.values.toString());
    }
}
