/*
 * Parses native ad markup through suspending functions driven by explicit continuation objects.
 * parseNativeAd reads the JSON and hands its assets array to parseItems, which collects text
 * assets. parseVast pulls the first MediaFile URL out of VAST XML into a VastModel. Each function
 * reuses the given continuation only when it is of its own type with the high bit of label set;
 * otherwise it wraps the completion in a new one.
 */
package parsing;

import android.util.Xml;

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdContent;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;
import com.moloco.sdk.internal.publisher.nativead.model.NativeTextAsset;
import com.moloco.sdk.internal.publisher.nativead.parser.ParseItemsContinuation;
import com.moloco.sdk.internal.publisher.nativead.parser.ParseNativeAdContinuation;
import com.moloco.sdk.internal.publisher.nativead.parser.ParseVastContinuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Suspending parsers of native ad markup, in compiled (continuation-passing) form: each resumes
 * from its Parse*Continuation when that continuation comes back with the sign bit of its label set.
 */
public final class NativeAdParser {
    private NativeAdParser() {
    }

    /** Parses {"native":{"assets":[...]}} (or the inner object alone) into a NativeAdModel. */
    public static Object parseNativeAd(String adm, Object unused, Continuation completion) {
        ParseNativeAdContinuation c;
        // The high bit marks a resumed call. Clearing it restores the label to continue from, for
        // example 1 after parseItems suspended.
        if (completion instanceof ParseNativeAdContinuation && (((ParseNativeAdContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ParseNativeAdContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ParseNativeAdContinuation(completion);
        }
        Object result = c.result;
        NativeAdModel model;
        // Label 0 is a fresh call. Label 1 resumes after parseItems, with the list in result and
        // the model kept in the continuation.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                JSONObject root;
                try {
                    // Markup that is not a JSON object is rethrown as IllegalArgumentException,
                    // with the JSONException kept as its cause.
                    root = new JSONObject(adm);
                } catch (JSONException e) {
                    throw new IllegalArgumentException("native ad markup is not JSON", e);
                }
                // Accepts both the wrapped {"native":{...}} object and the bare inner object.
                // Without an "assets" array, parseItems gets null and returns an empty list.
                JSONObject nativeAd = root.optJSONObject("native");
                model = new NativeAdModel();
                // The model and label 1 are stored before the call, so that a suspended parseItems
                // resumes at case 1 with the same model.
                c.model = model;
                c.label = 1;
                result = parseItems((nativeAd != null ? nativeAd : root).optJSONArray("assets"), null, System.currentTimeMillis(), c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                model = c.model;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths meet here with result holding the asset list, which is appended to the model.
        model.assets.addAll((List) result);
        return model;
    }

    /** The text assets (title text or data value) of an ORTB native assets array; none for null. */
    public static Object parseItems(JSONArray assets, Object unused, long timestamp, Continuation completion) {
        ParseItemsContinuation c;
        if (completion instanceof ParseItemsContinuation && (((ParseItemsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ParseItemsContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ParseItemsContinuation(completion);
        }
        // parseItems has no suspension point, so only label 0 is valid and any other label throws.
        if (c.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(c.result);
        List items = new ArrayList();
        c.items = items;
        c.timestamp = timestamp;
        // A null array skips the loop and gives an empty list; entries that are not objects are
        // skipped.
        for (int i = 0; assets != null && i < assets.length(); i++) {
            JSONObject asset = assets.optJSONObject(i);
            if (asset == null) {
                continue;
            }
            JSONObject title = asset.optJSONObject("title");
            JSONObject data = asset.optJSONObject("data");
            // A title's text wins over a data value; an asset with neither adds nothing. For
            // example, {"id":2,"required":1,"data":{"value":"4.5"}} becomes required asset 2 with
            // text "4.5". A missing id counts as 0, and only a required value of exactly 1 counts
            // as required.
            String text = title != null ? title.optString("text", null) : data != null ? data.optString("value", null) : null;
            if (text != null) {
                items.add(new NativeTextAsset(asset.optInt("id"), asset.optInt("required") == 1, text));
            }
        }
        return items;
    }

    /** The first MediaFile URL of a VAST document, for the given native ad content. */
    public static Object parseVast(NativeAdContent content, String vastXml, long timestamp, Continuation completion) {
        ParseVastContinuation c;
        if (completion instanceof ParseVastContinuation && (((ParseVastContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ParseVastContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ParseVastContinuation(completion);
        }
        if (c.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(c.result);
        String mediaFile = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(vastXml));
            // The loop stops at the end of the document or after the first MediaFile; mediaFile
            // stays null if there is none.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT && mediaFile == null; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "MediaFile".equals(parser.getName())) {
                    mediaFile = parser.nextText().trim();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // XML and read errors are rethrown as IllegalArgumentException, with the cause kept.
            throw new IllegalArgumentException("VAST markup is not XML", e);
        }
        c.adModel = content;
        c.timestamp = timestamp;
        // The VastModel is both stored on the continuation and returned directly, since this
        // function never suspends.
        c.vast = new VastModel(mediaFile, timestamp);
        return c.vast;
    }
}
