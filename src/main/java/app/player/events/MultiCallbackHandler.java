/*
 * Implements many unrelated callback interfaces in one class, and the kind number fixed at
 * construction picks which behaviour a method runs. Most methods either hand straight to a static
 * helper or switch on kind between two helpers. The heavier paths are in onActivityResult. Kind 5
 * turns a returned content URI into a system share chooser, and kind 6 delivers permission results
 * to the oldest queued request and then launches the next one. The final kind field is the only
 * state an instance holds.
 */
package app.player.events;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norbenor.activity.GSDActivityBase;
import com.norbenor.util.debug.GSDDebug;
import com.inmobi.media.mh_2;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import div.serialization.generated.Defaults;

import up.ServiceLocator;

import adcontrol.AdController;

import ads.player.PlayerAdapter;
import ads.player.PlayerConfig;
import ads.player.PlayerConfigBuilder;

public final class MultiCallbackHandler implements gk.EventInvoker, sd.JsonReaderParser, ja.ActivityResultHandler, SuccessContinuation, u.PayloadTransform, PurchasesUpdatedListener, com.mbridge.msdk.tracker.f_2, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FileUtility.ObjectInputStreamProvider, DivPreloader.Callback, HeightCalculatorFactory, TemplateParsingEnvironment.TemplateFactory, Cancelable, HistogramFilter, AssertionErrorHandler, ValueValidator, ListValidator, DatabaseOpenHelperProvider {
    /**
     * Each method reads this value in its own switch, and a number that a method does not list
     * falls to that method's default branch.
     */
    public final int kind;

    public MultiCallbackHandler(int i) {
        this.kind = i;
    }

    /**
     * Used when the object serves as an event invoker; the period reference and payload are not
     * stored.
     */
    public MultiCallbackHandler(PeriodRef periodRef, mk.EventPayload eventPayload, int i) {
        this.kind = i;
    }

    /**
     * Both branches only cast and null-check the receiver, so for any kind the event has no
     * further effect.
     */
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            }
            default: {
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            }
        }
    }

    /**
     * Completes at once with a null result after casting the input to the type the kind expects.
     * Kind 2 expects a fetch result and any other kind a config update; a wrong type throws
     * ClassCastException.
     */
    public final Task then(Object obj) {
        switch (this.kind) {
            case 2: {
                // The cast only checks the type of the finished result.
                qe.ConfigFetchResult fetchResult = (qe.ConfigFetchResult) obj;
                return Tasks.forResult(null);
            }
            default: {
                qe.ConfigUpdate configUpdate = (qe.ConfigUpdate) obj;
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Kind 9 sends the tracker event to the metrics helper and every other kind sends it to the
     * log component helper. The helper's boolean is returned unchanged.
     */
    public final boolean a(com.mbridge.msdk.tracker.e_2 event) {
        switch (this.kind) {
            case 9:
                return com.mbridge.msdk.config.component.common.metrics.a.b(event);
            default:
                return LogCpt.g(event);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Encodes the report to JSON text with the shared codec and returns its UTF-8 bytes; the
        // kind is not consulted.
        app.device2.ReportPayload report = (app.device2.ReportPayload) obj;
        // Reading INSTANCE triggers initialisation of the encoding class before the encoder runs.
        vd.ReportEncoding.INSTANCE.getClass();
        return sd.ReportJsonCodec.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Single-value validator. Kinds 23, 24, 25 and 27 defer to the parser helpers, and 23, 25 and
     * 27 cast the value to String first. Any other kind accepts a Long of zero or more, so 0
     * passes and -1 fails.
     */
    public final boolean isValid(Object obj) {
        switch (this.kind) {
            case 23:
                return JsonFieldParser.a((String) obj);
            case 24:
                return JsonParsers.d(obj);
            case 25:
                return JsonParsers.c((String) obj);
            case 27:
                return JsonTopologicalSorting.a((String) obj);
            default:
                // A null value throws NullPointerException on unboxing, and a non-Long value
                // throws ClassCastException, instead of returning false.
                long longValue = ((Long) obj).longValue();
                // Reading the field makes sure the defaults are initialised.
                Expression defaultExpression = Defaults.DEFAULT_EXPRESSION;
                return longValue >= 0;
        }
    }

    /**
     * List validator; every kind uses the same helper.
     */
    public final boolean isValid(List list) {
        return JsonParsers.a(list);
    }

    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Kind 7 routes the billing update to the first helper and all other kinds to the second.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        switch (this.kind) {
            case 7:
                mh_2.b(billingResult, list);
                return;
            default:
                mh_2.a(billingResult, list);
                return;
        }
    }

    /**
     * Parses one report from the reader with the shared codec, and any IOException reaches the
     * caller.
     */
    public final Object read(JsonReader jsonReader) throws IOException {
        return sd.ReportJsonCodec.parse(jsonReader);
    }

    /**
     * Kind 20 uses the first filter check and any other kind the second; the result is returned as
     * is.
     */
    public final boolean d(String str) {
        switch (this.kind) {
            case 20:
                return HistogramFilter.Companion.b(str);
            default:
                return HistogramFilter.Companion.a(str);
        }
    }

    /**
     * Preload completion, the object stream, token readiness and invocation callbacks all delegate
     * directly, whatever the kind.
     */
    public final void finish(boolean z) {
        DivPreloader.a(z);
    }

    public final ObjectInputStream provideObjectInputStream(InputStream in) throws IOException {
        return FileUtility.a(in);
    }

    /**
     * The result's runtime type depends on the kind: a Uri for 5, a map of results for 6, and an
     * ActivityResult otherwise. A mismatch throws ClassCastException.
     */
    public final void onActivityResult(Object result) {
        Map map;
        Uri uri;
        int activityState;
        switch (this.kind) {
            case 5:
                uri = (Uri) result;
                // Reading the field makes sure the activity base class is initialised.
                activityState = GSDActivityBase.DEFAULT_FLAG;
                // With no controller registered the result is ignored and the pending-resume flag
                // is left as it was.
                if (ServiceLocator.adRegistry().controller == null) {
                    return;
                }
                AdController adController = ServiceLocator.adRegistry().controller;
                adController.getClass();
                // The flag is cleared before the URI check, so a null URI still resets it.
                ServiceLocator.getActivityHelper().pendingResume = false;
                if (uri != null) {
                    // The share config takes the adapter's activity, a fixed type code, the
                    // returned URI and the chooser title.
                    PlayerConfigBuilder builderActivity = new PlayerConfigBuilder(((PlayerAdapter) adController.adapter).getActivity());
                    builderActivity.bufferSize = 7;
                    builderActivity.uri = uri;
                    builderActivity.name = "Share Image";
                    PlayerConfig playerConfig = new PlayerConfig(builderActivity);
                    Context context = playerConfig.activity;
                    // Each check from here logs and returns early. No chooser appears if the
                    // activity, the MIME type for the type code, or the content the type needs is
                    // missing.
                    if (context == null) {
                        GSDDebug.LogE("activity is null.");
                        return;
                    }
                    int i2 = playerConfig.bufferSize;
                    if (TextUtils.isEmpty(v6.ShareTypes.mimeType(i2))) {
                        GSDDebug.LogE("Share content type is empty.");
                        return;
                    }
                    // Text shares are checked for text content, and every other type for a
                    // non-null URI.
                    boolean isTextShare = p.ShareTypeChecks.matches(v6.ShareTypes.TEXT, i2);
                    Uri sharedUri = playerConfig.uri;
                    if (isTextShare) {
                        if (TextUtils.isEmpty(null)) {
                            GSDDebug.LogE("Share text context is empty.");
                            return;
                        }
                    } else if (sharedUri == null) {
                        GSDDebug.LogE("Share file path is null.");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory("android.intent.category.DEFAULT");
                    Intent intentShareByWX = null;
                    if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
                        intent.setComponent(new ComponentName((String) null, (String) null));
                    }
                    // Index 5 builds a plain-text send, and 6 to 9 build a stream send using the
                    // code's MIME type. Any other index logs an unsupported type and leaves the
                    // intent unset, which cancels the share below.
                    switch (p.ShareTypeChecks.index(i2)) {
                        case 5:
                            intent.putExtra("android.intent.extra.TEXT", (String) null);
                            intent.setType("text/plain");
                            intentShareByWX = intent;
                            break;
                        default:
                            GSDDebug.LogE(v6.ShareTypes.typeName(i2).concat(" is not support share type."));
                            break;
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            intent.setAction("android.intent.action.SEND");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setType(v6.ShareTypes.mimeType(i2));
                            intent.putExtra("android.intent.extra.STREAM", sharedUri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Read permission lets the app chosen by the user open the content
                            // URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            GSDDebug.LogD("Share uri: " + sharedUri.toString());
                            intentShareByWX = intent;
                            break;
                    }
                    if (intentShareByWX == null) {
                        GSDDebug.LogE("shareBySystem cancel.");
                        return;
                    }
                    // An empty string replaces a missing chooser title.
                    if (playerConfig.name == null) {
                        playerConfig.name = "";
                    }
                    Intent intentCreateChooser = Intent.createChooser(intentShareByWX, playerConfig.name);
                    // When no installed app can handle the chooser, the method returns without
                    // logging.
                    if (intentCreateChooser.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            // The chooser starts from the helper's current activity. Any exception
                            // is logged with its stack trace rather than escaping the callback.
                            ServiceLocator.getActivityHelper().getActivity().startActivity(intentCreateChooser);
                            return;
                        } catch (Exception e) {
                            GSDDebug.LogE("shareBySystem erroe " + Log.getStackTraceString(e));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 6:
                map = (Map) result;
                activityState = GSDActivityBase.DEFAULT_FLAG;
                permission.PermissionRequester callbackQueue = locator.ServiceLocator.getPermissions();
                // Results always go to the head of the queue, so requests must be launched in
                // queue order. An empty queue drops the result. The head's callback, if set, gets
                // the map before the request is removed.
                if (!((List) callbackQueue.pendingRequests).isEmpty()) {
                    permission.PermissionRequest messageBody = (permission.PermissionRequest) ((List) callbackQueue.pendingRequests).get(0);
                    callback.CallBack callBack = messageBody.callback;
                    if (callBack != null) {
                        callBack.onCallBack(map);
                    }
                    ((List) callbackQueue.pendingRequests).remove(messageBody);
                    // the next queued request is asked now
                    if (!((List) callbackQueue.pendingRequests).isEmpty() && callbackQueue.launcher != null) {
                        ((ActivityResultLauncher) callbackQueue.launcher).launch(((permission.PermissionRequest) ((List) callbackQueue.pendingRequests).get(0)).permissions);
                    }
                    return;
                }
                return;
            default:
                // Every other kind hands the activity result to the full-screen display helper.
                FullScreenWebViewDisplay.d((ActivityResult) result);
                return;
        }
    }

    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    /**
     * Kind 16 returns the dynamic card-height calculator and any other kind the max card-height
     * calculator. Both are built over the same view group and tab callbacks.
     */
    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public final ViewPagerFixedSizeLayout.HeightCalculator b(final ViewGroup viewGroup, final HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, final HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        switch (this.kind) {
            case 16:
                return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
            default:
                return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
        }
    }
}
