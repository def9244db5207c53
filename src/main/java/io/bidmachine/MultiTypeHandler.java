/*
 * Bundles several unrelated callbacks into one class, each method selected by the integer tag
 * fixed at construction. The JSON reader builds records such as a file with base64 contents, a
 * parameter assignment with a nested rollout variant, a native library, a thread with its frames,
 * and a binary image. The Bundle reader restores objects stored under base-36 string keys. The
 * rest are constant or derived value suppliers and checks that lists are non-empty, longs are
 * non-negative, doubles fall in 0 to 1, and strings are non-empty or identifier-like. The only
 * state is the immutable tag. One JSON variant creates a second instance of this class to read
 * nested elements.
 */
package io.bidmachine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.expressions.Expression;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.ExoTimeoutException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import util.DialogContextFinder;

import div.serialization.generated.bj_2;
import div.serialization.generated.eg_2;
import div.serialization.generated.ij_2;
import div.serialization.generated.jk_2;
import div.serialization.generated.mh_2;
import div.serialization.generated.xg_2;
import div.serialization.generated.yh;
import div.serialization.generated.yi_2;

import to.ValueSupplier;

import wc.e3_2;

// Each interface method picks its behaviour from the variant given by {@code type}.
public final class MultiTypeHandler implements ValueSupplier, Executable, Function, gk.k_2, ValueValidator, ListValidator,
        jc.d_2, wa.e_2, oe.d_2, id.f_2, ie.a, sd.a {
    /**
     * Tag read by the switching methods; methods without a switch ignore it. The same number means
     * different things in different methods: 20 delegates to sd.b_2.e in c, returns a fixed
     * message in get and checks for a non-negative long in isValid.
     */
    public final int type;

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    /**
     * Ignores the tag and returns the registrar's own component list unchanged.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Ignores the tag; the argument must be a ub.q0_2 or the cast throws ClassCastException, and
     * its b field is what gets released.
     */
    @Override
    public void accept(Object obj) {
        ((ub.q0_2) obj).b.release();
    }

    /**
     * Ignores the tag; a null argument throws NullPointerException.
     */
    @Override
    public Object apply(Object obj) {
        return obj.toString();
    }

    @Override
    public void b(ie.c_2 value) {
    }

    /**
     * Reads one JSON value, so the reader must sit at the start of it; keys it does not know are
     * skipped with skipValue, and only the builder's final call decides what happens to fields
     * that never appeared.
     */
    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 20:
                return sd.b_2.e(jsonReader);
            case 21: {
                ya.e0_2 encoder = sd.b_2.a;
                // Collects filename into c and decoded contents into d; m() then produces the
                // result.
                h8.k_2 fileBuilder = new h8.k_2(11);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "filename": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null filename");
                            }
                            fileBuilder.c = nextString;
                            break;
                        }
                        case "contents": {
                            // Flag 2 is Base64.NO_WRAP; text that is not valid base64 makes decode
                            // throw IllegalArgumentException.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            if (decode == null) {
                                throw new NullPointerException("Null contents");
                            }
                            fileBuilder.d = decode;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return fileBuilder.m();
            }
            case 22: {
                ya.e0_2 encoder = sd.b_2.a;
                // Fields land in b (parameterKey), c (parameterValue), d (templateVersion) and a_4
                // (rolloutVariant), and the object is built by a() after the closing brace.
                rd.k1_2 assignmentBuilder = new rd.k1_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "parameterKey": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            assignmentBuilder.b = nextString;
                            break;
                        }
                        case "templateVersion":
                            assignmentBuilder.d = jsonReader.nextLong();
                            // A primitive long cannot be null, so bit 1 of e records that
                            // templateVersion was read; starting from 0, e becomes 1 here.
                            assignmentBuilder.e |= 1;
                            break;
                        case "rolloutVariant": {
                            // The nested rolloutVariant object is parsed in place: variantId goes
                            // to d and rolloutId to c, and the built variant is stored in a_4.
                            pf.b_2 variantBuilder = new pf.b_2(12, null);
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String variantName = jsonReader.nextName();
                                switch (variantName) {
                                    case "variantId": {
                                        String nextString = jsonReader.nextString();
                                        if (nextString == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        variantBuilder.d = nextString;
                                        break;
                                    }
                                    case "rolloutId": {
                                        String nextString = jsonReader.nextString();
                                        if (nextString == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        variantBuilder.c = nextString;
                                        break;
                                    }
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            // Closes the nested object so the outer hasNext loop resumes at the
                            // next key of the parent.
                            jsonReader.endObject();
                            assignmentBuilder.a_4 = variantBuilder.c();
                            break;
                        }
                        case "parameterValue": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            assignmentBuilder.c = nextString;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return assignmentBuilder.a();
            }
            case 23:
                // Types 23 and 24 both delegate to the same reader, sd.b_2.b.
                return sd.b_2.b(jsonReader);
            case 24:
                return sd.b_2.b(jsonReader);
            case 25:
                return sd.b_2.g(jsonReader);
            case 26: {
                ya.e0_2 encoder = sd.b_2.a;
                // Collects libraryName into d, arch into c and buildId into e before a() builds
                // the result.
                vf.a libraryBuilder = new vf.a(10);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "libraryName": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            libraryBuilder.d = nextString;
                            break;
                        }
                        case "arch": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null arch");
                            }
                            libraryBuilder.c = nextString;
                            break;
                        }
                        case "buildId": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            libraryBuilder.e = nextString;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return libraryBuilder.a();
            }
            case 27: {
                ya.e0_2 encoder = sd.b_2.a;
                rd.b1_2 threadBuilder = new rd.b1_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames": {
                            // Each frame is read by a new instance tagged 29; 29 has no case in
                            // this switch, so every element goes through the default sd.b_2.a
                            // reader.
                            List frames = sd.b_2.d(jsonReader, new MultiTypeHandler(29));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            threadBuilder.c = frames;
                            break;
                        }
                        case "name": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            threadBuilder.a_4 = nextString;
                            break;
                        }
                        case "importance":
                            threadBuilder.b = jsonReader.nextInt();
                            // Bit 1 of d marks that importance was present, because an int field
                            // cannot show absence.
                            threadBuilder.d |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return threadBuilder.a();
            }
            case 28: {
                ya.e0_2 encoder = sd.b_2.a;
                // Bits in e mark which primitives were seen: 1 for baseAddress and 2 for size, so
                // a record with both ends with e equal to 3.
                rd.v0_2 imageBuilder = new rd.v0_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            imageBuilder.c = nextString;
                            break;
                        }
                        case "size":
                            imageBuilder.b = jsonReader.nextLong();
                            imageBuilder.e |= 2;
                            break;
                        case "uuid": {
                            // Unlike the other string fields, uuid gets no null check; the decoded
                            // bytes are turned into a String with the charset held in rd.u2_2.a.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            imageBuilder.d = new String(decode, rd.u2_2.a);
                            break;
                        }
                        case "baseAddress":
                            imageBuilder.a_4 = jsonReader.nextLong();
                            imageBuilder.e |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return imageBuilder.a();
            }
            default:
                // Reached by every tag without its own case, including 29 used for thread frames.
                return sd.b_2.a(jsonReader);
        }
    }

    /**
     * Ignores the tag; the argument must be an AdCridThreadHandler.
     */
    @Override
    public void execute(Object obj) {
        ((AdCridThreadHandler) obj).destroy();
    }

    /**
     * Keys are small integers written in base 36, so 0 to 9 become "0" to "9" and 10 to 16 become
     * "a" to "g"; for example, key 13 is "d". Tags without a case, such as 0, 6, 7 and 10, fall to
     * the four-value default at the end.
     */
    @Override
    public wa.f_2 fromBundle(Bundle bundle) {
        // This instance is used to rebuild the nested ub.c1_2 objects in tags 2 and 9.
        MultiTypeHandler creator = ub.c1_2.g;
        switch (this.type) {
            case 1: {
                // When key "0" is missing, the e3_2.e list is used; otherwise lb.b0_2.T converts
                // each stored element with wa.e0_2.I. Key "1" supplies a string that defaults to
                // "".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                wc.s0_2 formats;
                if (parcelableArrayList == null) {
                    int count = wc.b1_2.c;
                    formats = e3_2.e;
                } else {
                    formats = lb.b0_2.T(wa.e0_2.I, parcelableArrayList);
                }
                String string = bundle.getString(Integer.toString(1, 36), "");
                return new ub.c1_2(string, (wa.e0_2[]) formats.toArray(new wa.e0_2[0]));
            }
            case 2: {
                ub.d1_2 empty = ub.d1_2.e;
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list leads to the no-argument constructor rather than one given an
                // empty array.
                return parcelableArrayList2 == null ? new ub.d1_2()
                        : new ub.d1_2((ub.c1_2[]) lb.b0_2.T(creator, parcelableArrayList2).toArray(new ub.c1_2[0]));
            }
            case 3: {
                vb.b_2 none = vb.b_2.h;
                // Each entry under key "1" must be a Bundle and is rebuilt by vb.a.j; when the key
                // is missing, the result is an empty array. Key "0" is never read, and null is
                // passed in its place.
                ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(Integer.toString(1, 36));
                vb.a[] groups;
                if (parcelableArrayList3 == null) {
                    groups = new vb.a[0];
                } else {
                    groups = new vb.a[parcelableArrayList3.size()];
                    for (int i = 0; i < parcelableArrayList3.size(); i++) {
                        groups[i] = (vb.a) vb.a.j.fromBundle((Bundle) parcelableArrayList3.get(i));
                    }
                }
                long startPosition = bundle.getLong(Integer.toString(2, 36), 0L);
                long duration = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                // getInt without a default returns 0 when key "4" is absent, as getLong does for
                // key "2".
                int removedCount = bundle.getInt(Integer.toString(4, 36));
                return new vb.b_2(null, groups, startPosition, duration, removedCount);
            }
            case 4: {
                // Keys "1" and "7" default to -1; the arrays under "2", "3" and "4" are replaced
                // by empty arrays when missing, so the constructor never receives a null array.
                long time = bundle.getLong(Integer.toString(0, 36));
                int count = bundle.getInt(Integer.toString(1, 36), -1);
                int originalCount = bundle.getInt(Integer.toString(7, 36), -1);
                ArrayList parcelableArrayList4 = bundle.getParcelableArrayList(Integer.toString(2, 36));
                int[] intArray = bundle.getIntArray(Integer.toString(3, 36));
                long[] longArray = bundle.getLongArray(Integer.toString(4, 36));
                long offset = bundle.getLong(Integer.toString(5, 36));
                boolean z = bundle.getBoolean(Integer.toString(6, 36));
                return new vb.a(time, count, originalCount, intArray == null ? new int[0] : intArray,
                        parcelableArrayList4 == null ? new Uri[0] : (Uri[]) parcelableArrayList4.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray, offset, z);
            }
            case 5: {
                wb.b_2 s = wb.b_2.s;
                // Every field is copied only when its key exists, so anything absent keeps the
                // builder's own default.
                wb.a aVar = new wb.a();
                CharSequence charSequence = bundle.getCharSequence(Integer.toString(0, 36));
                if (charSequence != null) {
                    aVar.a = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
                if (alignment != null) {
                    aVar.c = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
                if (alignment2 != null) {
                    aVar.d = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
                if (bitmap != null) {
                    aVar.b = bitmap;
                }
                // Line and line type are applied only as a pair; if either key "4" or "5" is
                // missing, both keep their defaults.
                if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
                    float line = bundle.getFloat(Integer.toString(4, 36));
                    int lineType = bundle.getInt(Integer.toString(5, 36));
                    aVar.e = line;
                    aVar.f = lineType;
                }
                if (bundle.containsKey(Integer.toString(6, 36))) {
                    aVar.g = bundle.getInt(Integer.toString(6, 36));
                }
                if (bundle.containsKey(Integer.toString(7, 36))) {
                    aVar.h = bundle.getFloat(Integer.toString(7, 36));
                }
                if (bundle.containsKey(Integer.toString(8, 36))) {
                    aVar.i = bundle.getInt(Integer.toString(8, 36));
                }
                // Text size needs both key "a" (10) and key "9" (9).
                if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
                    float textSize = bundle.getFloat(Integer.toString(10, 36));
                    int textSizeType = bundle.getInt(Integer.toString(9, 36));
                    aVar.k = textSize;
                    aVar.j = textSizeType;
                }
                if (bundle.containsKey(Integer.toString(11, 36))) {
                    aVar.l = bundle.getFloat(Integer.toString(11, 36));
                }
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    aVar.m = bundle.getFloat(Integer.toString(12, 36));
                }
                // n is set true here, but the next step resets it unless key "e" holds true. For
                // example, "d" = 5 with "e" absent leaves o = 5 and n = false.
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    aVar.o = bundle.getInt(Integer.toString(13, 36));
                    aVar.n = true;
                }
                if (!bundle.getBoolean(Integer.toString(14, 36), false)) {
                    aVar.n = false;
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    aVar.p = bundle.getInt(Integer.toString(15, 36));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    aVar.q = bundle.getFloat(Integer.toString(16, 36));
                }
                return aVar.a();
            }
            case 8: {
                int groupIndex = bundle.getInt(Integer.toString(0, 36), -1);
                int[] intArray2 = bundle.getIntArray(Integer.toString(1, 36));
                int overrideType = bundle.getInt(Integer.toString(2, 36), -1);
                // Both ints default to -1, so the condition given to h8.e_2.k is false whenever
                // key "0" or "2" is missing.
                h8.e_2.k(groupIndex >= 0 && overrideType >= 0);
                // getClass on a missing array throws NullPointerException before the object is
                // built.
                intArray2.getClass();
                return new gc.h_2(groupIndex, overrideType, intArray2);
            }
            case 9: {
                // Both the nested Bundle under "0" and the int array under "1" are required; a
                // null for either throws at its getClass call.
                Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
                bundle2.getClass();
                ub.c1_2 trackGroup = (ub.c1_2) creator.fromBundle(bundle2);
                int[] intArray3 = bundle.getIntArray(Integer.toString(1, 36));
                intArray3.getClass();
                return new gc.u_2(trackGroup, h8.e_2.g(intArray3));
            }
            case 11:
                // The three ints default to -1, and the byte array under "3" is passed on as
                // stored, null included.
                return new kc.b_2(bundle.getInt(Integer.toString(0, 36), -1),
                        bundle.getInt(Integer.toString(1, 36), -1), bundle.getInt(Integer.toString(2, 36), -1),
                        bundle.getByteArray(Integer.toString(3, 36)));
            default: {
                // Missing keys give 0 for the three ints and 1.0f for the float.
                int width = bundle.getInt(Integer.toString(0, 36), 0);
                int height = bundle.getInt(Integer.toString(1, 36), 0);
                int rotation = bundle.getInt(Integer.toString(2, 36), 0);
                float ratio = bundle.getFloat(Integer.toString(3, 36), 1.0f);
                return new kc.q_2(width, height, rotation, ratio);
            }
        }
    }

    @Override
    public Object get() {
        // Tag 0 delegates to AdRequest.e() and tag 26 computes a year; the other listed tags
        // return fixed messages, and every tag not listed, such as 2, 3, 4 or 23, returns the
        // permission message.
        switch (this.type) {
            case 0:
                return AdRequest.e();
            case 1:
                return "Request start";
            case 5:
                return "Can't create ViewabilityTrackerParams";
            case 6:
                return "BrokenCreativeDetector algorithms is empty";
            case 7:
                return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
            case 8:
                return "ResourceSource don't found. Set one of: html, xml";
            case 9:
                return "ResourceSource don't found. Set one of: base64, url, payload";
            case 10:
                return "BackgroundSource don't found. Can't create Color";
            case 11:
                return "BackgroundSource don't found. Can't create Image";
            case 12:
                return "BackgroundSource don't found. Set one of: color, gradient";
            case 13:
                return "PlaceholderSource don't found. Can't create Color";
            case 14:
                return "PlaceholderSource don't found. Can't create Image";
            case 15:
                return "PlaceholderSource don't found. Set one of: name, color, gradient";
            case 16:
                return "ColorSource don't found. Can't parse context color";
            case 17:
                return "ColorSource don't found. Can't create context gradient";
            case 18:
                return "ColorSource don't found. Can't parse color";
            case 19:
                return "ColorSource don't found. Can't create Gradient";
            case 20:
                return "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient";
            case 21:
                return "Failed to parse all colors. Check if colors are specified correctly.";
            case 22:
                return "Not all colors were parsed, check if the colors are specified correctly";
            case 26: {
                Handler handler = DialogContextFinder.handler;
                Calendar calendar;
                // Each fallback runs only if the previous getInstance threw: first the default
                // locale and zone, then Locale.US, then GMT with Locale.US.
                try {
                    calendar = Calendar.getInstance();
                } catch (Throwable unused) {
                    try {
                        calendar = Calendar.getInstance(Locale.US);
                    } catch (Throwable unused2) {
                        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
                    }
                }
                // Field 1 is Calendar.YEAR, so the current year is returned as a boxed Integer.
                return calendar.get(1);
            }
            default: {
                Handler handler2 = DialogContextFinder.handler;
                return String.format("Manifest permission not found: %s. Check the integration.", "android.permission.ACCESS_NETWORK_STATE");
            }
        }
    }

    /**
     * Ignores the tag; the argument must be a dk.f0_2, and it always receives the same newly built
     * ExoPlaybackException.
     */
    @Override
    public void invoke(Object obj) {
        int state = kk.s_2.k0;
        ((dk.f0_2) obj).z(new ExoPlaybackException(2, new ExoTimeoutException(1), 1003));
    }

    @Override
    public boolean isValid(List list) {
        // Every branch applies the same rule, so the result does not depend on the tag: an empty
        // list gives false, and a null list throws NullPointerException.
        switch (this.type) {
            case 2:
                return list.size() >= 1;
            case 3:
                Expression expression2 = eg_2.a;
                return list.size() >= 1;
            case 17:
                Expression expression3 = yi_2.a;
                return list.size() >= 1;
            default:
                Expression expression4 = jk_2.a;
                return list.size() >= 1;
        }
    }

    @Override
    public boolean isValid(Object obj) {
        // The cast depends on the tag: Long for most, Double for 13 and 22, and String for 18, 19
        // and 21. A value of another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        switch (this.type) {
            case 0:
                return ((Long) obj).longValue() >= 0;
            case 1:
                return ((Long) obj).longValue() >= 0;
            case 4:
                long longValue = ((Long) obj).longValue();
                Expression expression = xg_2.a;
                return longValue >= 0;
            case 5:
                long longValue2 = ((Long) obj).longValue();
                Expression expression2 = xg_2.a;
                return longValue2 >= 0;
            case 6:
                long longValue3 = ((Long) obj).longValue();
                Expression expression3 = xg_2.a;
                // Accepts 0 through 99; for example, 99 passes and 100 fails.
                return longValue3 >= 0 && longValue3 < 100;
            case 7:
                long longValue4 = ((Long) obj).longValue();
                Expression expression4 = mh_2.a;
                return longValue4 >= 0;
            case 8:
                long longValue5 = ((Long) obj).longValue();
                Expression expression5 = mh_2.a;
                return longValue5 >= 0;
            case 9:
                long longValue6 = ((Long) obj).longValue();
                Expression expression6 = mh_2.a;
                return longValue6 >= 0;
            case 10:
                long longValue7 = ((Long) obj).longValue();
                Expression expression7 = mh_2.a;
                return longValue7 >= 0;
            case 11:
                long longValue8 = ((Long) obj).longValue();
                Expression expression8 = mh_2.a;
                return longValue8 >= 0;
            case 12:
                long longValue9 = ((Long) obj).longValue();
                Expression expression9 = mh_2.a;
                return longValue9 >= 0;
            case 13:
                double doubleValue = ((Double) obj).doubleValue();
                Expression expression10 = yh.a;
                // The range is closed, so both 0.0 and 1.0 pass.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 14:
                long longValue10 = ((Long) obj).longValue();
                Expression expression11 = yh.a;
                return longValue10 >= 0;
            case 15:
                long longValue11 = ((Long) obj).longValue();
                Expression expression12 = yh.a;
                return longValue11 >= 0;
            case 16:
                return ((Long) obj).longValue() >= 0;
            case 18:
                String str = (String) obj;
                Expression expression13 = bj_2.a;
                // Only the empty string is rejected.
                return str.length() >= 1;
            case 19:
                String str2 = (String) obj;
                Expression expression14 = bj_2.a;
                return str2.length() >= 1;
            case 20:
                long longValue12 = ((Long) obj).longValue();
                Expression expression15 = ij_2.a;
                return longValue12 >= 0;
            case 21:
                // Requires a letter or underscore first, then only letters, digits or underscores:
                // "_a1" matches, while "1a" and "" do not.
                return ParsingValidatorsKt.doesMatch((String) obj, "^[a-zA-Z_][a-zA-Z0-9_]*$");
            case 22:
                double doubleValue2 = ((Double) obj).doubleValue();
                Expression expression16 = jk_2.a;
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 23:
                long longValue13 = ((Long) obj).longValue();
                Expression expression17 = jk_2.a;
                // Unlike the neighbouring cases, 0 is rejected here.
                return longValue13 > 0;
            case 24:
                long longValue14 = ((Long) obj).longValue();
                Expression expression18 = jk_2.a;
                return longValue14 >= 0;
            case 25:
                long longValue15 = ((Long) obj).longValue();
                Expression expression19 = jk_2.a;
                return longValue15 >= 0;
            case 26:
                long longValue16 = ((Long) obj).longValue();
                Expression expression20 = jk_2.a;
                return longValue16 >= 0;
            case 27:
                long longValue17 = ((Long) obj).longValue();
                Expression expression21 = jk_2.a;
                return longValue17 >= 0;
            // Every tag not listed, including 2, 3 and 17, falls here and accepts any non-negative
            // long.
            default:
                long longValue18 = ((Long) obj).longValue();
                Expression expression22 = jk_2.a;
                return longValue18 >= 0;
        }
    }
}
