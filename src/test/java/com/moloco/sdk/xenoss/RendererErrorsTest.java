package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ConnectionRefusedError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.FailedError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.NameNotResolvedError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.SslProtocolError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.TooManyRedirectsError;

import kotlinx.serialization.KSerializer;

import org.junit.Test;

public class RendererErrorsTest {
    @Test
    public void networkErrorCarriesItsChromiumNameAndKind() {
        RendererError e = ConnectionRefusedError.INSTANCE;
        assertEquals("net::ERR_CONNECTION_REFUSED", e.getErrorName());
        assertEquals("ERR_CONNECTION_REFUSED", e.toString());
        assertTrue(e.isRetryable);
        assertFalse(e.isFatal);
        assertTrue(((KSerializer) RendererError.serializer.getValue()).getDescriptor().getSerialName()
                .contains("RendererError"));
    }

    @Test
    public void familiesSetRetryAndFatalFlagsAndEqualityIsByClass() {
        assertTrue(NameNotResolvedError.INSTANCE.isRetryable && !NameNotResolvedError.INSTANCE.isFatal);
        assertTrue(!SslProtocolError.INSTANCE.isRetryable && SslProtocolError.INSTANCE.isFatal);
        assertTrue(TooManyRedirectsError.INSTANCE.isRetryable && TooManyRedirectsError.INSTANCE.isFatal);
        assertEquals("net::ERR_TOO_MANY_REDIRECTS", TooManyRedirectsError.INSTANCE.getErrorName());
        assertEquals(FailedError.INSTANCE, new FailedError("other"));
        assertEquals(FailedError.INSTANCE.hashCode(), new FailedError("other").hashCode());
        assertNotEquals(FailedError.INSTANCE, ConnectionRefusedError.INSTANCE);
    }
}
