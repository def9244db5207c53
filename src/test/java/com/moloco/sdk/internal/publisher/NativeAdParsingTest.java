/*
 * Calls NativeAdParser's suspending parse functions straight from Java, passing CALLER as the
 * trailing continuation. Because these parses finish without suspending, the return value is the
 * parsed result itself and is cast. Native JSON markup yields its text assets, and VAST XML yields
 * its media file URL.
 */
package com.moloco.sdk.internal.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdContent;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;
import com.moloco.sdk.internal.publisher.nativead.model.NativeTextAsset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parsing.NativeAdParser;

@RunWith(RobolectricTestRunner.class)
public class NativeAdParsingTest {
    /** The caller's continuation: the parsers here finish without suspending. */
    private static final Continuation<Object> CALLER = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void nativeMarkupGivesItsTextAssets() {
        NativeAdModel model = (NativeAdModel) NativeAdParser.parseNativeAd("{\"native\":{\"assets\":["
                + "{\"id\":1,\"required\":1,\"title\":{\"text\":\"Play\"}},{\"id\":2,\"data\":{\"value\":\"4.5\"}},"
                + "{\"id\":3,\"img\":{\"url\":\"https://i.example/a.png\"}}]}}", null, CALLER);

        // Three assets go in but only the title and data ones come back; the image asset is not
        // among them.
        assertEquals(2, model.assets.size());
        NativeTextAsset title = (NativeTextAsset) model.assets.get(0);
        // A "required" of 1 reads as true.
        assertTrue(title.id == 1 && title.required && "Play".equals(title.text));
        NativeTextAsset rating = (NativeTextAsset) model.assets.get(1);
        // A data asset's value becomes its text, and an absent required flag reads as false.
        assertTrue(rating.id == 2 && !rating.required && "4.5".equals(rating.text));
        // Input that is not JSON throws IllegalArgumentException rather than returning a result.
        assertThrows(IllegalArgumentException.class, () -> NativeAdParser.parseNativeAd("x", null, CALLER));
    }

    @Test
    public void vastMarkupGivesItsMediaFile() {
        NativeAdContent content = new NativeAdContent();
        VastModel model = (VastModel) NativeAdParser.parseVast(content, "<VAST><Ad><InLine><Creatives><Creative><Linear>"
                + "<MediaFiles><MediaFile> https://v.example/a.mp4 </MediaFile></MediaFiles></Linear></Creative>"
                + "</Creatives></InLine></Ad></VAST>", 9L, CALLER);
        // The spaces around the MediaFile text are trimmed away.
        assertEquals("https://v.example/a.mp4", model.mediaFileUrl);
    }
}
