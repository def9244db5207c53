/*
 * Builds lazy values chosen by the index fixed at construction. Only index 5 is handled: it builds
 * a kotlinx SealedClassSerializer for RendererError with one entry per error singleton, each
 * encoded through an ObjectSerializer. Any other index throws IllegalArgumentException. Each call
 * builds a new serializer, so caching the result is left to whoever invokes this.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.*;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializers chosen by index. 5: the serializer shared by every RendererError subclass,
 * each error class registered with its one value.
 */
public final class IndexedInitializer implements Function0 {
    public final int index;

    public IndexedInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 5: {
                // The order of this array sets the order of the two parallel arrays below. An
                // error object added to the sealed hierarchy but not listed here will have no
                // registered serializer.
                RendererError[] errors = {AddressUnreachableError.INSTANCE, BadRecordMacAlertError.INSTANCE,
                        BlockedByOrtbError.INSTANCE, CertAuthorityInvalidError.INSTANCE, CleartextNotPermittedError.INSTANCE,
                        ConnectionAbortedError.INSTANCE, ConnectionClosedError.INSTANCE, ConnectionRefusedError.INSTANCE,
                        ConnectionResetError.INSTANCE, ConnectionTimedOutError.INSTANCE, FailedError.INSTANCE,
                        Http2PingFailedError.INSTANCE, Http2ProtocolError.INSTANCE, InternetDisconnectedError.INSTANCE,
                        NameNotResolvedError.INSTANCE, NetworkChangedError.INSTANCE, ProxyConnectionFailedError.INSTANCE,
                        QuicProtocolError.INSTANCE, SocketNotConnectedError.INSTANCE, SslProtocolError.INSTANCE,
                        SslVersionMismatchError.INSTANCE, TimedOutError.INSTANCE, TooManyRedirectsError.INSTANCE,
                        UndocumentedError.INSTANCE, UnknownUrlSchemeError.INSTANCE};
                // classes and serializers are filled at the same positions and have equal length,
                // which SealedClassSerializer needs to pair each subclass with its serializer.
                KClass[] classes = new KClass[errors.length];
                KSerializer[] serializers = new KSerializer[errors.length];
                for (int i = 0; i < errors.length; i++) {
                    classes[i] = JvmClassMappingKt.getKotlinClass(errors[i].getClass());
                    // The serial name is the JVM class name from getName, so renaming or moving an
                    // error class changes the type name written into serialized data.
                    serializers[i] = new ObjectSerializer(errors[i].getClass().getName(), errors[i]);
                }
                // RendererError's JVM class name is used as the serial name of the polymorphic
                // base.
                return new SealedClassSerializer(RendererError.class.getName(), JvmClassMappingKt.getKotlinClass(RendererError.class), classes, serializers);
            }
            default:
                throw new IllegalArgumentException("no initializer " + this.index);
        }
    }
}
