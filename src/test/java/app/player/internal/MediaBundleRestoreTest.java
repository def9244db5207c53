/*
 * Bundles are built by hand, with keys that are field indexes written in base 36, and passed to
 * fromBundle creators. The tests check restored fields, the defaults filled in for absent keys,
 * and the IllegalArgumentException thrown for a missing or mismatched rating type or a negative
 * clipping end. The last test checks scores and validators of MultiTypeHandler and
 * MultiTypeHandler2 instances picked by their constructor number.
 */
package app.player.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import codec.CodecInfo;
import div.serialization.generated.MultiTypeHandler;
import div.serialization.generated.MultiTypeHandler2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media entry and its ratings read back from Bundles by the MultiTypeHandler creators. */
@RunWith(RobolectricTestRunner.class)
public class MediaBundleRestoreTest {

    /**
     * Base 36 keeps indexes 0 to 9 as the digits themselves and writes 10 and up as letters, so
     * key(12) is "c" and key(8) is "8".
     */
    private static String key(int index) {
        return Integer.toString(index, 36);
    }

    /**
     * Lays out a flag rating as the creators read it: key 0 holds the rating type, key 1 whether a
     * value is present, and key 2 the value.
     */
    private static Bundle flag(int type, boolean hasValue, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key(0), type);
        bundle.putBoolean(key(1), hasValue);
        bundle.putBoolean(key(2), value);
        return bundle;
    }

    @Test
    public void trackGroupRestoresItsFormatsThroughMedia3() {
        Bundle group = new Bundle();
        group.putString(key(1), "audio:1");
        // The formats are stored as a list of Bundles made by Media3's own Format.toBundle, so the
        // MIME type and channel count checked below come back from that bundle form.
        group.putParcelableArrayList(key(0), new java.util.ArrayList<>(java.util.List.of(
                new androidx.media3.common.Format.Builder().setSampleMimeType("audio/mp4a-latm").setChannelCount(2).build().toBundle())));
        ub.c1_2 restored = (ub.c1_2) ub.c1_2.g.fromBundle(group);
        assertEquals("audio:1", restored.id);
        assertEquals("audio/mp4a-latm", restored.formats[0].format.sampleMimeType);
        assertEquals(2, restored.formats[0].format.channelCount);
    }

    @Test
    public void mediaEntryRestoresLiveDefaultsAndThumbRating() {
        Bundle live = new Bundle();
        live.putLong(key(0), 1000L);
        Bundle metadata = new Bundle();
        metadata.putCharSequence(key(0), "title");
        metadata.putBundle(key(8), flag(3, true, false));
        metadata.putInt(key(12), 4);
        Bundle entry = new Bundle();
        entry.putString(key(0), "id-1");
        entry.putBundle(key(1), live);
        entry.putBundle(key(2), metadata);

        MediaEntry restored = (MediaEntry) MediaEntry.CREATOR.fromBundle(entry);

        assertEquals("id-1", restored.mediaId);
        assertEquals(1000L, restored.liveSettings.targetOffsetMs);
        // The live bundle holds only key 0, so these two values are the defaults the restore fills
        // in beside the given target offset of 1000.
        assertEquals(-9223372036854775807L, restored.liveSettings.maxOffsetMs);
        assertEquals(-3.4028235E38f, restored.liveSettings.maxPlaybackSpeed, 0f);
        assertEquals("title", restored.metadata.fields.title);
        assertEquals(Integer.valueOf(4), restored.metadata.fields.trackNumber);
        // The flag bundle under metadata key(8) carries type 3 with a false value present and
        // comes back as userRating; no key holds an overall rating, so that stays null.
        assertEquals(new OptionalFlag(false), restored.metadata.fields.userRating);
        assertNull(restored.metadata.fields.overallRating);
        // The entry bundle has only keys 0 to 2, so clipping and request info come back as these
        // shared instances, compared by identity.
        assertSame(ClippingSettings.UNSET, restored.clipping);
        assertSame(RequestInfo.EMPTY, restored.requestInfo);
    }

    @Test
    public void ratingTypeSelectsCreatorAndFlagKeys() {
        // With hasValue false, the stored true is not used, and the result equals an OptionalFlag
        // with no value.
        assertEquals(new OptionalFlag(), OptionalBase.CREATOR.fromBundle(flag(3, false, true)));
        Bundle stars = new Bundle();
        stars.putInt(key(0), 2);
        // Type 2 with no other keys restores OptionalStars with its 5-star default.
        assertEquals(5, ((OptionalStars) OptionalBase.CREATOR.fromBundle(stars)).maxStars);
        // OptionalFlag's own spec rejects a bundle whose type key holds 2 instead of 3, and the
        // common creator rejects a bundle with no type key at all.
        assertThrows(IllegalArgumentException.class, () -> OptionalFlag.SPEC.fromBundle(flag(2, true, true)));
        assertThrows(IllegalArgumentException.class, () -> OptionalBase.CREATOR.fromBundle(new Bundle()));
    }

    @Test
    public void trackGroupStateFillsMissingArraysToGroupLength() {
        Bundle group = new Bundle();
        group.putString(key(1), "g");
        Bundle state = new Bundle();
        state.putBundle(key(0), group);
        // The handler built with 17 restores a TrackGroupState from a bundle that holds only the
        // group, with no support or selection arrays.
        TrackGroupState restored = (TrackGroupState) new MultiTypeHandler(17).fromBundle(state);
        assertEquals("g", ((ub.c1_2) restored.group).id);
        // Both missing arrays come back sized to the group's length, not empty or null.
        assertEquals(restored.group.length, restored.trackSupport.length);
        assertEquals(restored.group.length, restored.trackSelected.length);
    }

    @Test
    public void clippingEndMustBeUnsetOrNonNegative() {
        Bundle clipping = new Bundle();
        clipping.putLong(key(0), 5L);
        // Only key 0 is set, so the absent end reads back as Long.MIN_VALUE; setting key 1 to −2
        // then makes the same bundle fail.
        assertEquals(Long.MIN_VALUE, ((ClippingSettings) ClippingBase.CREATOR.fromBundle(clipping)).endPositionMs);
        clipping.putLong(key(1), -2L);
        assertThrows(IllegalArgumentException.class, () -> ClippingBase.CREATOR.fromBundle(clipping));
    }

    @Test
    public void codecScoreAndValidators() {
        // The constructor number selects the behaviour: handler 27 scores this codec name 1 and
        // handler 0 scores it 0; handler 7 accepts 1.0 but not 1.5, handler 2 rejects 0L and
        // handler 4 rejects an empty list.
        assertEquals(1, new MultiTypeHandler(27).getScore(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(0, new MultiTypeHandler(0).getScore(new CodecInfo("c2.android.aac.decoder")));
        assertTrue(new MultiTypeHandler(7).isValid(1.0));
        assertFalse(new MultiTypeHandler(7).isValid(1.5));
        assertFalse(new MultiTypeHandler(2).isValid(0L));
        assertFalse(new MultiTypeHandler(4).isValid(java.util.Collections.emptyList()));
        MultiTypeHandler2 ranking = new MultiTypeHandler2(0);
        // MultiTypeHandler2 built with 0 rates the first codec info 3, and the one built with 9
        // rates the second codec info 1.
        assertEquals(3, ranking.codecSupport(new mediacodec.CodecInfo("c2.x", "audio/raw", true, false)));
        assertEquals(1, new MultiTypeHandler2(9).codecSupport(new mediacodec.CodecInfo("OMX.google.mp3", "audio/mpeg", false, true)));
    }
}
