/*
 * Gets the service at index 2 from ServiceFactory and checks it is a HorizontalAlignment
 * serializer that decodes the JSON string "right" to Right.
 */
package com.moloco.sdk.service_locator;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.internal.ortb.ServiceFactory;
import com.moloco.sdk.internal.ortb.model.HorizontalAlignment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK services looked up by index. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {
    @Test
    @SuppressWarnings("unchecked")
    public void alignmentSerializerReadsSerialNames() {
        KSerializer<HorizontalAlignment> serializer = (KSerializer<HorizontalAlignment>) new ServiceFactory(2).invoke();
        // The lowercase JSON value maps to the Right constant, so the serializer reads serial
        // names rather than constant names.
        assertEquals(HorizontalAlignment.Right, Json.Default.decodeFromString(serializer, "\"right\""));
    }
}
