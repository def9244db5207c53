/*
 * Checks RendererError's shared serializer. An error object encodes to JSON holding only its class
 * name as "type". Each of the 25 error objects listed in the serializer's descriptor decodes back
 * to the same instance.
 */
package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.UnknownUrlSchemeError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The renderer errors, each one value, all through RendererError's shared serializer. */
public class RendererErrorSerializerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyErrorValueRoundTripsThroughTheSharedSerializer() throws Exception {
        // serializer is a lazy value; getValue builds or returns it.
        KSerializer<RendererError> serializer = (KSerializer<RendererError>) RendererError.serializer.getValue();
        assertEquals("{\"type\":\"" + UnknownUrlSchemeError.class.getName() + "\"}",
                Json.Default.encodeToString(serializer, UnknownUrlSchemeError.INSTANCE));
        // Element 1 of the polymorphic descriptor lists the subclasses by serial name.
        SerialDescriptor errors = serializer.getDescriptor().getElementDescriptor(1);
        assertEquals(25, errors.getElementsCount());
        for (int i = 0; i < errors.getElementsCount(); i++) {
            // Serial names are class names, so each object's INSTANCE field is read by reflection.
            RendererError error = (RendererError) Class.forName(errors.getElementName(i)).getField("INSTANCE").get(null);
            assertSame(error, Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, error)));
        }
    }
}
