/*
 * Two shared encoder instances are mapped to four classes in a component registry, one encoder
 * serving both operating-system classes and the other both identifier classes.
 */
package app.tasks;

import app.device2.DeviceInfoEncoder;
import app.device2.IdentifierEncoder;
import app.device2.OperatingSystem;
import app.device2.OperatingSystemData;
import app.device2.Identifiable;
import app.device2.Identity;

import registration.RegistryImpl;
import registry.ComponentRegistry;

/** Registers the crash-report encoders: the operating system part and the identifier part. */
public final class ConfigRegistrar {
    public static final ConfigRegistrar INSTANCE = new ConfigRegistrar();

    public final void register(ComponentRegistry registry) {
        // The cast ties register to RegistryImpl; any other ComponentRegistry implementation fails
        // here with a ClassCastException.
        RegistryImpl registryImpl = (RegistryImpl) registry;
        // Each encoder is added under two classes, so a lookup by either class finds the same
        // instance.
        registryImpl.add(OperatingSystem.class, DeviceInfoEncoder.instance);
        registryImpl.add(OperatingSystemData.class, DeviceInfoEncoder.instance);
        registryImpl.add(Identifiable.class, IdentifierEncoder.instance);
        registryImpl.add(Identity.class, IdentifierEncoder.instance);
    }
}
