package com.iab.omid.library.appodeal.adsession.media;

/** Stand-in for the OMID SDK ad positions (not served). */
public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
