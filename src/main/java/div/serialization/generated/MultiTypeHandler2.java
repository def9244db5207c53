/*
 * Bundles many small callbacks in one class, where the int kind fixed at construction picks the
 * branch each interface method runs. Validators check numeric ranges and list sizes. Other methods
 * fire dispatcher events, release resources, score codecs, look up extractor constructors by
 * reflection, decode bitmaps and rebuild objects from a Bundle. No state is shared beyond kind,
 * which never changes after construction. A kind that a method has no case for falls to that
 * method's default branch.
 */
package div.serialization.generated;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.expressions.Expression;

import io.bidmachine.Executable;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import yads.ao0;
import yads.bf0;
import yads.dn1;
import yads.fd2;
import yads.fe2;
import yads.nf2;
import yads.ng1;

/**
 * Each method casts its argument to the type its branch expects, so callers must pair kind with
 * the method they call. A mismatched argument throws ClassCastException.
 */
public final class MultiTypeHandler2 implements ValueValidator, ListValidator, mediacommon.ListenerEvent,
        mediacommon.ListenerFlagsCallback, mediacommon.ValueConsumer, drm.DrmHandler, mediacodec.CodecSelector,
        mediacodec.CodecScoreProvider, extractor.ExtensionConstructorSupplier, image.ImageBytesDecoder, Executable,
        yads.wq_2, ng1, yads.du, yads.o30 {
    // Selects which of the bundled behaviours this instance provides.
    public final int kind;

    // The unused locals below read a static field so that the owning class is initialized first.
    @Override
    public boolean isValid(Object o) {
        // Kinds 0, 4, 9, 10, 15, 20 and any unlisted kind accept a Double in the closed range 0 to
        // 1, and kinds 14 and 17 need a strictly positive Double. The Long kinds accept zero or
        // more, except 23, 25 and 26, which need more than zero. For example, 1.0 passes kind 0
        // but 1.0001 fails, and 0L passes kind 22 but fails kind 23.
        switch (this.kind) {
            case 0: {
                // Unboxing throws ClassCastException if o is not a Double, and
                // NullPointerException if o is null.
                double value = (Double) o;
                return value >= 0.0 && value <= 1.0;
            }
            case 1:
                return ((Long) o).longValue() >= 0L;
            case 2:
                return ((Long) o).longValue() >= 0L;
            case 4: {
                double value = (Double) o;
                ConstantValue initTrigger = FadeSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 5: {
                long value = (Long) o;
                ConstantValue initTrigger = FadeSpec.defaultValue;
                return value >= 0L;
            }
            case 6: {
                long value = (Long) o;
                ConstantValue initTrigger = FadeSpec.defaultValue;
                return value >= 0L;
            }
            case 7: {
                long value = (Long) o;
                ConstantValue initTrigger = FadeSpec.defaultValue;
                return value >= 0L;
            }
            case 9: {
                double value = (Double) o;
                Expression initTrigger = OpacitySpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 10: {
                double value = (Double) o;
                ConstantValue initTrigger = ScaleSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 11: {
                long value = (Long) o;
                ConstantValue initTrigger = ScaleSpec.defaultValue;
                return value >= 0L;
            }
            case 12: {
                long value = (Long) o;
                ConstantValue initTrigger = ScaleSpec.defaultValue;
                return value >= 0L;
            }
            case 14: {
                double value = (Double) o;
                Expression initTrigger = IndicatorSpec.defaultValue;
                // The strict comparison rejects 0.0, unlike the unit-interval kinds around it.
                return value > 0.0;
            }
            case 15: {
                double value = (Double) o;
                Expression initTrigger = IndicatorSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 16: {
                long value = (Long) o;
                Expression initTrigger = IndicatorSpec.defaultValue;
                return value >= 0L;
            }
            case 17: {
                double value = (Double) o;
                Expression initTrigger = IndicatorSpec.defaultValue;
                return value > 0.0;
            }
            case 18: {
                long value = (Long) o;
                Expression initTrigger = IndicatorSpec.defaultValue;
                return value >= 0L;
            }
            case 20: {
                double value = (Double) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 21: {
                long value = (Long) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value >= 0L;
            }
            case 22: {
                long value = (Long) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value >= 0L;
            }
            case 23: {
                long value = (Long) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value > 0L;
            }
            case 24: {
                long value = (Long) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value >= 0L;
            }
            case 25: {
                long value = (Long) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value > 0L;
            }
            case 26: {
                long value = (Long) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value > 0L;
            }
            case 27: {
                long value = (Long) o;
                Expression initTrigger = PagerSpec.defaultValue;
                return value >= 0L;
            }
            // Every kind without its own case lands here and is read as a Double, including the
            // list kinds 3, 8, 13 and 19.
            default: {
                double value = (Double) o;
                return value >= 0.0 && value <= 1.0;
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        // Every branch requires at least one element, so an empty list is the only input rejected.
        // The branches differ only in which class they initialize first.
        switch (this.kind) {
            case 3:
                return list.size() >= 1;
            case 8: {
                ConstantValue initTrigger = FadeSpec.defaultValue;
                return list.size() >= 1;
            }
            case 13: {
                ConstantValue initTrigger = ScaleSpec.defaultValue;
                return list.size() >= 1;
            }
            case 19: {
                Expression initTrigger = IndicatorSpec.defaultValue;
                return list.size() >= 1;
            }
            default: {
                Expression initTrigger = PagerSpec.defaultValue;
                return list.size() >= 1;
            }
        }
    }

    /**
     * No setter exists, so an instance keeps this behaviour for its whole life.
     */
    public MultiTypeHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public void bindConsumer(Object listener, player.EventFlags flags) {
        analytics.PlaybackAnalyticsListener analyticsListener = (analytics.PlaybackAnalyticsListener) listener;
    }

    @Override
    public void accept(Object o) {
        // Kinds 2, 3 and 4 forward to the matching dispatcher event, and kind 11 releases the held
        // resource. Every other kind treats o as an ExecutorService and shuts it down, so any
        // other argument throws ClassCastException.
        switch (this.kind) {
            case 2:
                ((drm.DrmEventDispatcher) o).dispatchLoaded();
                return;
            case 3:
                ((drm.DrmEventDispatcher) o).dispatchRemoved();
                return;
            case 4:
                ((drm.DrmEventDispatcher) o).dispatchRestored();
                return;
            case 11:
                ((resources.ResourceHolder) o).resource.release();
                return;
            default:
                ((ExecutorService) o).shutdown();
                return;
        }
    }

    /**
     * Turns both checked failures of the bitmap decode into ImageDecoderException. A
     * ParserException gets a message carrying both the array size and the requested length, while
     * an IOException is wrapped as it is.
     */
    public Bitmap decode(int length, byte[] data) throws ImageDecoderException {
        try {
            return util.MediaUtils.decodeBitmap(data, length);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = "
                    + data.length + ", input length = " + length + ")", e);
        } catch (IOException e) {
            throw new ImageDecoderException(e);
        }
    }

    @Override
    public int codecSupport(Object o) {
        // Kind 9 ranks by name: names with either listed prefix score 1, one specific name scores
        // -1 below SDK 26, and all others score 0. Other kinds add 2 for hardware acceleration and
        // 1 for not being software-only, giving 0 to 3; a hardware codec that is not software-only
        // scores 3.
        switch (this.kind) {
            case 9: {
                mediacodec.CodecInfo info = (mediacodec.CodecInfo) o;
                HashMap initTrigger = mediacodec.CodecUtil.decoderCache;
                String name = info.name;
                return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                        ? mediacommon.VersionInfo2.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0
                        : 1;
            }
            default: {
                mediacodec.CodecInfo info = (mediacodec.CodecInfo) o;
                HashMap initTrigger = mediacodec.CodecUtil.decoderCache;
                return (info.hardwareAccelerated ? 2 : 0) + (!info.softwareOnly ? 1 : 0);
            }
        }
    }

    @Override
    public yads.p30 createDataSource() {
        // Each call returns a fresh fe2, and nothing is cached.
        return new fe2();
    }

    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Kind 13 calls the static isAvailable by reflection and returns the FLAC extractor's int
        // constructor only when it answers Boolean.TRUE, otherwise null, so callers must handle
        // null. Other kinds return the MIDI extractor's no-argument constructor. Both paths throw
        // ClassNotFoundException if the class cannot be loaded.
        switch (this.kind) {
            case 13: {
                int[] initTrigger = extractor.ExtractorRegistry.extractorOrder;
                return Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null))
                        ? Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor")
                        .asSubclass(extractor.ContainerExtractor.class).getConstructor(int.class) : null;
            }
            default: {
                int[] initTrigger = extractor.ExtractorRegistry.extractorOrder;
                return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor")
                        .asSubclass(extractor.ContainerExtractor.class).getConstructor();
            }
        }
    }

    @Override
    public void execute(Object o) {
        // Kinds 17 and 18 destroy the image data. Other kinds only cast o and call getClass, which
        // throws NullPointerException on null.
        switch (this.kind) {
            case 17:
                ((ImageDataImpl) o).destroy();
                return;
            case 18:
                ((ImageDataImpl) o).destroy();
                return;
            default:
                ((callbacks.ExecutionTarget) o).getClass();
                return;
        }
    }

    @Override
    public yads.xq_2 fromBundle(Bundle bundle) {
        // Each listed kind maps to one static factory that rebuilds the object from the bundle,
        // and unlisted kinds use fd2.b.
        switch (this.kind) {
            case 23:
                return bf0.a(bundle);
            case 25:
                return yads.d6_2.a(bundle);
            case 26:
                return dn1.a(bundle);
            case 27:
                return yads.e6_2.a(bundle);
            default:
                return fd2.b(bundle);
        }
    }

    @Override
    public void invoke(Object o) {
        // Kind 0 reports the first rendered frame to the listener, and every other kind hands o to
        // ao0.b as an nf2.
        switch (this.kind) {
            case 0:
                ((player.VideoEventListener) o).onRenderedFirstFrame();
                return;
            default:
                ao0.b((nf2) o);
                return;
        }
    }

    /**
     * Nothing to free, since the only state is kind.
     */
    @Override
    public void release() {}
}
