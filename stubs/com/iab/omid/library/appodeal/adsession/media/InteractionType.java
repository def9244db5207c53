package com.iab.omid.library.appodeal.adsession.media;

/** Stand-in for the OMID SDK interaction types (not served). */
public enum InteractionType {
    CLICK, INVITATION_ACCEPTED
}
