package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.PolymorphicSerializer;

/**
 * Lazy initializers chosen by index. 5: the serializer shared by every RendererError subclass.
 */
public final class IndexedInitializer implements Function0 {
    public final int index;

    public IndexedInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 5:
                return new PolymorphicSerializer(JvmClassMappingKt.getKotlinClass(RendererError.class));
            default:
                throw new IllegalArgumentException("no initializer " + this.index);
        }
    }
}
