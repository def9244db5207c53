/*
 * A class built from its three values here, while in Play Games Services Player is an interface.
 */
package com.google.android.gms.games;

import android.net.Uri;

/** Stand-in for a Play Games player. */
public class Player {
    private final String playerId;
    private final String displayName;
    private final Uri iconImageUri;

    public Player(String playerId, String displayName, Uri iconImageUri) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }
}
