/*
 * One class that stands in for many roles. The int type chosen at construction picks which branch
 * runs in most methods: value and list checks, codec scoring, reflective extractor lookup and
 * rebuilding media objects from a Bundle. The methods share no state other than type, which is
 * final. A type value with no matching case runs the default branch, so each method also answers
 * for types it was never written for. accept, release and onInvocationFinished do not look at
 * type.
 */
package div.serialization.generated;

import android.net.Uri;
import android.os.Bundle;

import ads.AdState;
import app.media.MediaHelper;
import app.player.events.EventListener;
import app.player.events.EventSource;
import app.player.internal.BundleCreator;
import app.player.internal.BundleValue;
import app.player.internal.ClippingBase;
import app.player.internal.ClippingSettings;
import app.player.internal.LiveSettings;
import app.player.internal.MediaEntry;
import app.player.internal.MetadataBuilder;
import app.player.internal.MetadataInfo;
import app.player.internal.OptionalBase;
import app.player.internal.OptionalFlag;
import app.player.internal.OptionalHeart;
import app.player.internal.OptionalPercent;
import app.player.internal.OptionalStars;
import app.player.internal.RequestInfo;
import app.player.internal.TimelinePeriod;
import app.player.internal.TimelineWindow;
import app.player.internal.TrackGroupState;
import attributes.AttributesBuilder;
import audio.AudioSettings;
import builders.ClippingBuilder;
import builders.RequestInfoBuilder;
import bundles.BundleUtil;
import codec.CodecInfo;
import codec.CodecRegistry;
import codec.ScoreProvider;
import util.Callback;
import dispatch.DispatcherConsumer;
import dispatch.EventDispatcher;
import extractor.ConstructorSupplier;
import extractor.ExtractorDefaults;
import extractor.FormatExtractor;
import lifecycle.Releasable;
import playback.PlaybackListener;
import tracks.TrackGroup;
import util.DeviceInfo;
import util.ListenerCallback;
import util.ListenerEvent;
import util.ListenerInvocation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.expressions.Expression;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.regex.Pattern;

public final class MultiTypeHandler implements ValueValidator, ListValidator, Callback, BundleCreator, ListenerCallback, ListenerEvent, DispatcherConsumer, ConstructorSupplier, Releasable, ScoreProvider {
    /**
     * Set once in a constructor and read by the switches. The two three-argument constructors fix
     * it at 1 and 0 whatever their arguments are.
     */
    public final int type;

    /**
     * The value passed here picks the branch in every switch on type.
     */
    public MultiTypeHandler(int i) {
        this.type = i;
    }

    /**
     * Looks up an extractor constructor by class name through reflection. Lookup and invocation
     * failures propagate as the checked exceptions declared here rather than being caught.
     */
    public Constructor getConstructor2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.type) {
            case 24:
                int[] order = ExtractorDefaults.order;
                // Boolean.TRUE.equals handles a null or non-Boolean result from isAvailable by
                // treating it as false. The FLAC extractor is offered only when that call yields
                // TRUE.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    // The returned constructor takes a single int argument, unlike the one in the
                    // default branch.
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(FormatExtractor.class).getConstructor(int.class);
                }
                // Null means no FLAC extractor, so callers must check for null before calling
                // newInstance.
                return null;
            default:
                int[] order2 = ExtractorDefaults.order;
                // Any type other than 24 comes here and gets a no-argument constructor.
                // ClassNotFoundException surfaces if that class is not on the classpath.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(FormatExtractor.class).getConstructor();
        }
    }

    public MultiTypeHandler(EventSource source, int event, long i) {
        this.type = 1;
    }

    /**
     * Every branch applies the same rule, so any list with at least one element passes and an
     * empty list fails, whatever type holds.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.type) {
            case 4:
            case 6:
                return list.size() >= 1;
            case 10:
                SpecDefaults transitionDefaults = TransitionSpec.DEFAULT;
                return list.size() >= 1;
            case 19:
                Expression scaleDefault = ScaleSpec.DEFAULT;
                return list.size() >= 1;
            case 25:
                SpecDefaults slideDefaults = SlideSpec.DEFAULT;
                return list.size() >= 1;
            default:
                SpecDefaults slideDefaults2 = SlideSpec.DEFAULT;
                return list.size() >= 1;
        }
    }

    /**
     * Note the parameter order: a long then an int gives type 0, while an int then a long gives
     * type 1.
     */
    public MultiTypeHandler(EventSource source, long event, int i) {
        this.type = 0;
    }

    /**
     * Ranks a codec by its name prefix, where a higher score means more preferred. The argument
     * must be a CodecInfo or the cast throws.
     */
    @Override
    public int getScore(Object obj) {
        switch (this.type) {
            case 27:
                CodecInfo arrayInfo = (CodecInfo) obj;
                Pattern pattern = CodecRegistry.pattern;
                // Names starting with either prefix score 1, so they outrank unlisted codecs,
                // which score 0. For example "c2.android.aac.decoder" scores 1.
                if (arrayInfo.name.startsWith("OMX.google") || arrayInfo.name.startsWith("c2.android")) {
                    return 1;
                }
                // Older platform versions rank this raw MTK decoder below the others
                if (DeviceInfo.sdkVersion < 26 && arrayInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return -1;
                }
                return 0;
            // For every type except 27, only the "OMX.google" prefix earns 1. Here "c2.android"
            // names score 0 and no name scores -1.
            default:
                CodecInfo arrayInfo2 = (CodecInfo) obj;
                Pattern pattern2 = CodecRegistry.pattern;
                return arrayInfo2.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    /**
     * Both branches only cast the argument to EventListener and call getClass, so a wrong type
     * throws ClassCastException and null throws NullPointerException. Nothing else happens.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((EventListener) obj).getClass();
                return;
            default:
                ((EventListener) obj).getClass();
                return;
        }
    }

    /**
     * Only casts the argument, so an object that is not a PlaybackListener throws
     * ClassCastException and any other call finishes with no effect.
     */
    @Override
    public void onInvocationFinished(Object obj, ListenerInvocation listenerInvocation) {
        PlaybackListener playbackListener = (PlaybackListener) obj;
    }

    /**
     * Checks one number against the range for this type. The argument must box the matching type,
     * Long or Double, or the cast throws ClassCastException. The DEFAULT constants read in the
     * branches are not used in the result.
     */
    @Override
    public boolean isValid(Object obj) {
        boolean z;
        switch (this.type) {
            case 0:
                z = ((Long) obj).longValue() >= 0;
                break;
            case 1:
                z = ((Long) obj).longValue() >= 0;
                break;
            case 2:
                // A strict bound, so 0 fails here while it passes in types 0, 1, 3 and 5.
                z = ((Long) obj).longValue() > 0;
                break;
            case 3:
                z = ((Long) obj).longValue() >= 0;
                break;
            case 5:
                z = ((Long) obj).longValue() >= 0;
                break;
            case 7:
                double doubleValue = ((Double) obj).doubleValue();
                SpecDefaults defaults = TransitionSpec.DEFAULT;
                // Inclusive on both ends: 0.0 and 1.0 pass, 1.2 and -0.1 fail.
                z = doubleValue >= 0.0d && doubleValue <= 1.0d;
                break;
            case 8:
                long longValue = ((Long) obj).longValue();
                SpecDefaults defaults2 = TransitionSpec.DEFAULT;
                z = longValue >= 0;
                break;
            case 9:
                long longValue2 = ((Long) obj).longValue();
                SpecDefaults defaults3 = TransitionSpec.DEFAULT;
                z = longValue2 >= 0;
                break;
            case 11:
                double doubleValue2 = ((Double) obj).doubleValue();
                Expression expression = FadeSpec.DEFAULT;
                z = doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
                break;
            case 12:
                long longValue3 = ((Long) obj).longValue();
                Expression expression2 = FadeSpec.DEFAULT;
                z = longValue3 >= 0;
                break;
            case 13:
                long longValue4 = ((Long) obj).longValue();
                Expression expression3 = OffsetSpec.DEFAULT;
                z = longValue4 >= 0;
                break;
            case 14:
                long longValue5 = ((Long) obj).longValue();
                Expression expression4 = TimingSpec.DEFAULT;
                z = longValue5 >= 0;
                break;
            case 15:
                long longValue6 = ((Long) obj).longValue();
                Expression expression5 = TimingSpec.DEFAULT;
                z = longValue6 >= 0;
                break;
            case 16:
                double doubleValue3 = ((Double) obj).doubleValue();
                Expression expression6 = ScaleSpec.DEFAULT;
                z = doubleValue3 >= 0.0d && doubleValue3 <= 1.0d;
                break;
            case 17:
                long longValue7 = ((Long) obj).longValue();
                Expression expression7 = ScaleSpec.DEFAULT;
                z = longValue7 >= 0;
                break;
            case 18:
                long longValue8 = ((Long) obj).longValue();
                Expression expression8 = ScaleSpec.DEFAULT;
                z = longValue8 >= 0;
                break;
            case 20:
                long longValue9 = ((Long) obj).longValue();
                Expression expression9 = RepeatSpec.DEFAULT;
                z = longValue9 >= 0;
                break;
            case 21:
                long longValue10 = ((Long) obj).longValue();
                Expression expression10 = RepeatSpec.DEFAULT;
                // Strict, so a count of 0 is rejected here but accepted by type 20.
                z = longValue10 > 0;
                break;
            case 22:
                double doubleValue4 = ((Double) obj).doubleValue();
                SpecDefaults defaults4 = SlideSpec.DEFAULT;
                z = doubleValue4 >= 0.0d && doubleValue4 <= 1.0d;
                break;
            case 23:
                long longValue11 = ((Long) obj).longValue();
                SpecDefaults defaults5 = SlideSpec.DEFAULT;
                z = longValue11 >= 0;
                break;
            case 24:
                long longValue12 = ((Long) obj).longValue();
                SpecDefaults defaults6 = SlideSpec.DEFAULT;
                z = longValue12 >= 0;
                break;
            case 27:
                long longValue13 = ((Long) obj).longValue();
                CountDefault countDefault = CountSpec.DEFAULT;
                // For type 27, 1 is the smallest value that passes.
                z = longValue13 > 0;
                break;
            case 28:
                double doubleValue5 = ((Double) obj).doubleValue();
                RadiusDefault radiusDefault = RadiusSpec.DEFAULT;
                // Only a lower bound, so any large value such as 250.0 passes.
                z = doubleValue5 >= 0.0d;
                break;
            // Every type with no case, including 4, 6, 10, 19, 25 and 26, ends here and expects a
            // Double in the range 0 to 1.
            default:
                double doubleValue6 = ((Double) obj).doubleValue();
                Expression expression11 = AlphaSpec.DEFAULT;
                z = doubleValue6 >= 0.0d && doubleValue6 <= 1.0d;
                break;
        }
        return z;
    }

    /**
     * Works the same for every type: the argument must be an EventDispatcher, and its dispatch is
     * called once.
     */
    @Override
    public void accept(Object obj) {
        ((EventDispatcher) obj).dispatch();
    }

    /**
     * Has no effect for any type.
     */
    @Override
    public void release() {
    }

    /**
     * Rebuilds one object from a Bundle whose keys are small integers written in base 36. For
     * example, Integer.toString(10, 36) gives "a" and Integer.toString(1000, 36) gives "rs". The
     * type picks which object is built, and nested objects are rebuilt through the CREATOR of
     * their own class.
     */
    @Override
    public BundleValue fromBundle(Bundle bundle) {
        BundleValue result;
        int i = this.type;
        // Read once before the switch because cases 0 and 15 both use it to rebuild nested live
        // settings.
        MultiTypeHandler liveSettingsCreator = LiveSettings.CREATOR;
        switch (i) {
            case 0:
                // Key "0" holds the entry's string. When the key is absent the default "" is used.
                String string = bundle.getString(Integer.toString(0, 36), "");
                string.getClass();
                Bundle liveBundle = bundle.getBundle(Integer.toString(1, 36));
                // In each nested lookup below, a missing sub-bundle falls back to that class's
                // shared default constant instead of null.
                LiveSettings liveSettings = liveBundle == null ? LiveSettings.DEFAULT : (LiveSettings) liveSettingsCreator.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(Integer.toString(2, 36));
                MetadataInfo metadataInfo = metadataBundle == null ? MetadataInfo.EMPTY : (MetadataInfo) MetadataInfo.CREATOR.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(Integer.toString(3, 36));
                ClippingSettings clippingSettings = clippingBundle == null ? ClippingSettings.UNSET : (ClippingSettings) ClippingBase.CREATOR.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(Integer.toString(4, 36));
                RequestInfo requestInfo = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
                result = new MediaEntry(string, clippingSettings, null, liveSettings, metadataInfo, requestInfo);
                break;
            case 1:
                MultiTypeHandler clippingCreator = ClippingBase.CREATOR;
                ClippingBuilder clippingBuilder = new ClippingBuilder();
                // Start defaults to 0 and must not be negative; for example, 500 passes and -1
                // fails the condition.
                long j = bundle.getLong(Integer.toString(0, 36), 0L);
                MediaHelper.checkArgument(j >= 0);
                clippingBuilder.startPositionMs = j;
                long j2 = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
                // The end must be either the Long.MIN_VALUE default that getLong returns when the
                // key is absent, or not negative. A stored -5 fails the condition.
                MediaHelper.checkArgument(j2 == Long.MIN_VALUE || j2 >= 0);
                clippingBuilder.endPositionMs = j2;
                clippingBuilder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(2, 36), false);
                clippingBuilder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(3, 36), false);
                clippingBuilder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false);
                result = new ClippingSettings(clippingBuilder);
                break;
            case 2:
                // Absent keys in this case give these fixed defaults, so a Bundle with no keys
                // still yields a LiveSettings object.
                long j3 = bundle.getLong(Integer.toString(0, 36), -9223372036854775807L);
                long j4 = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long j5 = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                float f = bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f);
                float f2 = bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f);
                result = new LiveSettings(j3, j4, j5, f, f2);
                break;
            case 3:
                RequestInfo emptyRequestInfo = RequestInfo.EMPTY;
                RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
                // Absent keys leave the uri, query and extras null, because these Bundle getters
                // return null for missing keys.
                requestInfoBuilder.mediaUri = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                requestInfoBuilder.searchQuery = bundle.getString(Integer.toString(1, 36));
                requestInfoBuilder.extras = bundle.getBundle(Integer.toString(2, 36));
                result = new RequestInfo(requestInfoBuilder);
                break;
            case 4:
                MetadataInfo emptyMetadata = MetadataInfo.EMPTY;
                MetadataBuilder metadataBuilder = new MetadataBuilder();
                metadataBuilder.title = bundle.getCharSequence(Integer.toString(0, 36));
                metadataBuilder.artist = bundle.getCharSequence(Integer.toString(1, 36));
                metadataBuilder.albumTitle = bundle.getCharSequence(Integer.toString(2, 36));
                metadataBuilder.albumArtist = bundle.getCharSequence(Integer.toString(3, 36));
                metadataBuilder.displayTitle = bundle.getCharSequence(Integer.toString(4, 36));
                metadataBuilder.subtitle = bundle.getCharSequence(Integer.toString(5, 36));
                metadataBuilder.description = bundle.getCharSequence(Integer.toString(6, 36));
                // Artwork bytes are read from key "a", 10 in base 36. Their type is read from key
                // "t", 29 in base 36, and only when that key exists, so an absent key leaves it
                // null.
                byte[] byteArray = bundle.getByteArray(Integer.toString(10, 36));
                Integer numValueOf = bundle.containsKey(Integer.toString(29, 36)) ? BundleUtil.getInteger(29, 36, bundle) : null;
                // The clone gives the builder its own copy of the array, so later changes to the
                // Bundle's array do not reach the built metadata.
                metadataBuilder.artworkData = byteArray == null ? null : (byte[]) byteArray.clone();
                metadataBuilder.artworkDataType = numValueOf;
                metadataBuilder.artworkUri = (Uri) bundle.getParcelable(Integer.toString(11, 36));
                metadataBuilder.writer = bundle.getCharSequence(Integer.toString(22, 36));
                metadataBuilder.composer = bundle.getCharSequence(Integer.toString(23, 36));
                metadataBuilder.conductor = bundle.getCharSequence(Integer.toString(24, 36));
                metadataBuilder.genre = bundle.getCharSequence(Integer.toString(27, 36));
                metadataBuilder.compilation = bundle.getCharSequence(Integer.toString(28, 36));
                metadataBuilder.station = bundle.getCharSequence(Integer.toString(30, 36));
                // Extras sit under key "rs", which is 1000 in base 36, set apart from the numbered
                // fields.
                metadataBuilder.extras = bundle.getBundle(Integer.toString(1000, 36));
                // Each rating is rebuilt only when its key exists and holds a non-null Bundle.
                // Otherwise the builder's field is left as the builder set it.
                boolean hasUserRating = bundle.containsKey(Integer.toString(8, 36));
                MultiTypeHandler ratingCreator = OptionalBase.CREATOR;
                if (hasUserRating) {
                    Bundle userRatingBundle = bundle.getBundle(Integer.toString(8, 36));
                    if (userRatingBundle != null) {
                        metadataBuilder.userRating = (OptionalBase) ratingCreator.fromBundle(userRatingBundle);
                    }
                }
                if (bundle.containsKey(Integer.toString(9, 36))) {
                    Bundle overallRatingBundle = bundle.getBundle(Integer.toString(9, 36));
                    if (overallRatingBundle != null) {
                        metadataBuilder.overallRating = (OptionalBase) ratingCreator.fromBundle(overallRatingBundle);
                    }
                }
                // Each optional integer field below is assigned only when its key is present, so a
                // missing key differs from a stored zero.
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    metadataBuilder.trackNumber = BundleUtil.getInteger(12, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    metadataBuilder.totalTrackCount = BundleUtil.getInteger(13, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(14, 36))) {
                    metadataBuilder.folderType = BundleUtil.getInteger(14, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    metadataBuilder.isPlayable = Boolean.valueOf(bundle.getBoolean(Integer.toString(15, 36)));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    metadataBuilder.recordingYear = BundleUtil.getInteger(16, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(17, 36))) {
                    metadataBuilder.recordingMonth = BundleUtil.getInteger(17, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(18, 36))) {
                    metadataBuilder.recordingDay = BundleUtil.getInteger(18, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(19, 36))) {
                    metadataBuilder.releaseYear = BundleUtil.getInteger(19, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(20, 36))) {
                    metadataBuilder.releaseMonth = BundleUtil.getInteger(20, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(21, 36))) {
                    metadataBuilder.releaseDay = BundleUtil.getInteger(21, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(25, 36))) {
                    metadataBuilder.discNumber = BundleUtil.getInteger(25, 36, bundle);
                }
                if (bundle.containsKey(Integer.toString(26, 36))) {
                    metadataBuilder.totalDiscCount = BundleUtil.getInteger(26, 36, bundle);
                }
                result = new MetadataInfo(metadataBuilder);
                break;
            case 5:
                // Key "0" must hold 1 for this rating type; an absent key reads as -1 and fails
                // the condition.
                MediaHelper.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float f3 = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // -1.0 acts as the not-rated marker. A stored 40.0 becomes a rated value, and an
                // absent key gives the no-argument rating.
                result = f3 == -1.0f ? new OptionalPercent() : new OptionalPercent(f3);
                break;
            // Although it is written before cases 10 to 17, this branch runs only for types with
            // no case label, such as 6 through 9, 13 and 16. Attribute keys that are absent leave
            // the builder's own values.
            default:
                AttributesBuilder attributesBuilder = new AttributesBuilder();
                if (bundle.containsKey(Integer.toString(0, 36))) {
                    attributesBuilder.contentType = bundle.getInt(Integer.toString(0, 36));
                }
                if (bundle.containsKey(Integer.toString(1, 36))) {
                    attributesBuilder.flags = bundle.getInt(Integer.toString(1, 36));
                }
                if (bundle.containsKey(Integer.toString(2, 36))) {
                    attributesBuilder.usage = bundle.getInt(Integer.toString(2, 36));
                }
                if (bundle.containsKey(Integer.toString(3, 36))) {
                    attributesBuilder.capturePolicy = bundle.getInt(Integer.toString(3, 36));
                }
                if (bundle.containsKey(Integer.toString(4, 36))) {
                    attributesBuilder.spatialization = bundle.getInt(Integer.toString(4, 36));
                }
                result = new AudioSettings(attributesBuilder.contentType, attributesBuilder.flags, attributesBuilder.usage, attributesBuilder.capturePolicy, attributesBuilder.spatialization);
                break;
            case 10:
                // Dispatches on the stored rating type: 0, 1, 2 or 3. An absent key reads as -1
                // and reaches the throw.
                int i2 = bundle.getInt(Integer.toString(0, 36), -1);
                // The stored rating type selects the matching creator
                if (i2 == 0) {
                    result = (OptionalBase) OptionalHeart.CREATOR.fromBundle(bundle);
                } else if (i2 == 1) {
                    result = (OptionalBase) OptionalPercent.CREATOR.fromBundle(bundle);
                } else if (i2 == 2) {
                    result = (OptionalBase) OptionalStars.CREATOR.fromBundle(bundle);
                } else if (i2 == 3) {
                    result = (OptionalBase) OptionalFlag.SPEC.fromBundle(bundle);
                } else {
                    // Any other rating type, including a missing one, ends parsing with
                    // IllegalArgumentException.
                    throw new IllegalArgumentException(com.moloco.sdk.service_locator.c_2.i("Unknown RatingType: ", i2));
                }
                break;
            case 11:
                MediaHelper.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                // The star count defaults to 5 when key "1" is absent. The star value uses the
                // same -1.0 not-rated marker as case 5.
                int i3 = bundle.getInt(Integer.toString(1, 36), 5);
                float f4 = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                result = f4 == -1.0f ? new OptionalStars(i3) : new OptionalStars(i3, f4);
                break;
            case 12:
                MediaHelper.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                // Key "1" says whether a value was stored. Only then is key "2" read, so an absent
                // key "1" gives the unrated form even if key "2" exists.
                result = bundle.getBoolean(Integer.toString(1, 36), false) ? new OptionalFlag(bundle.getBoolean(Integer.toString(2, 36), false)) : new OptionalFlag();
                break;
            case 14:
                // Key "3" is read without a default, so Bundle.getBoolean yields false when it is
                // absent. A missing ad bundle leaves AdState.NONE.
                int i4 = bundle.getInt(Integer.toString(0, 36), 0);
                long j6 = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long j7 = bundle.getLong(Integer.toString(2, 36), 0L);
                boolean z = bundle.getBoolean(Integer.toString(3, 36));
                AdState adState = AdState.NONE;
                Bundle adBundle = bundle.getBundle(Integer.toString(4, 36));
                if (adBundle != null) {
                    adState = (AdState) AdState.CREATOR.fromBundle(adBundle);
                }
                TimelinePeriod period = new TimelinePeriod();
                period.set(null, null, i4, j6, j7, adState, z);
                result = period;
                break;
            case 15:
                Object singleUid = TimelineWindow.SINGLE_UID;
                // Reading starts at key "1". The identifier passed to set is always
                // TimelineWindow.PLACEHOLDER_UID, and the third argument is always null.
                Bundle entryBundle = bundle.getBundle(Integer.toString(1, 36));
                MediaEntry mediaEntry = entryBundle == null ? null : (MediaEntry) MediaEntry.CREATOR.fromBundle(entryBundle);
                long j8 = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                long j9 = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                long j10 = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
                boolean z2 = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean z3 = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle windowLiveBundle = bundle.getBundle(Integer.toString(7, 36));
                LiveSettings windowLiveSettings = windowLiveBundle == null ? null : (LiveSettings) liveSettingsCreator.fromBundle(windowLiveBundle);
                boolean z4 = bundle.getBoolean(Integer.toString(8, 36), false);
                long j11 = bundle.getLong(Integer.toString(9, 36), 0L);
                long j12 = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
                int i5 = bundle.getInt(Integer.toString(11, 36), 0);
                int i6 = bundle.getInt(Integer.toString(12, 36), 0);
                long j13 = bundle.getLong(Integer.toString(13, 36), 0L);
                TimelineWindow timelineWindow = new TimelineWindow();
                timelineWindow.set(TimelineWindow.PLACEHOLDER_UID, mediaEntry, null, j8, j9, j10, z2, z3, windowLiveSettings, j11, j12, i5, i6, j13);
                // Assigned after set, so the flag read from key "8" is the value the window ends
                // up with.
                timelineWindow.isPlaceholder = z4;
                result = timelineWindow;
                break;
            case 17:
                io.bidmachine.e_2 trackGroupCreator = TrackGroup.CREATOR;
                Bundle trackGroupBundle = bundle.getBundle(Integer.toString(0, 36));
                // getClass throws NullPointerException when key "0" is missing, so a track group
                // bundle is required.
                trackGroupBundle.getClass();
                TrackGroup trackGroup = (TrackGroup) trackGroupCreator.fromBundle(trackGroupBundle);
                // Key "1" holds per-track support values and key "3" the selected flags; key "2"
                // is not read. Each call is given an array sized to the group's track count as its
                // second argument.
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                int length = trackGroup.length;
                int[] trackSupport = (int[]) com.moloco.sdk.internal.publisher.i0_2.b0(intArray, new int[length]);
                boolean[] trackSelected = (boolean[]) com.moloco.sdk.internal.publisher.i0_2.b0(bundle.getBooleanArray(Integer.toString(3, 36)), new boolean[length]);
                boolean adaptiveSupported = bundle.getBoolean(Integer.toString(4, 36), false);
                // The arguments go in the order group, adaptive flag, support array, selection
                // array, which differs from the order of the keys read above.
                result = new TrackGroupState(trackGroup, adaptiveSupported, trackSupport, trackSelected);
                break;
        }
        return result;
    }
}
