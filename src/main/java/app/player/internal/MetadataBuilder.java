/*
 * Gathers a media item's metadata in mutable public fields, which a MetadataInfo then keeps.
 * Numbers and flags use boxed types, so null can mean the value was never set, unlike 0 or false.
 */
package app.player.internal;

import android.net.Uri;
import android.os.Bundle;

/** Metadata fields before they are fixed in a MetadataInfo; absent ones stay null. */
public final class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Uri artworkUri;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public CharSequence genre;
    public CharSequence compilation;
    public CharSequence station;
    public Bundle extras;
    /**
     * Ratings are typed as OptionalBase, so any of its subclasses (heart, percent or stars) can be
     * stored here.
     */
    public OptionalBase userRating;
    public OptionalBase overallRating;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Boolean isPlayable;
    /**
     * Recording and release dates are split into year, month and day, and each part can be set
     * alone.
     */
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public Integer discNumber;
    public Integer totalDiscCount;
}
