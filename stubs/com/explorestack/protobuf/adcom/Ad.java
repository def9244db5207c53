// Stand-in for BidMachine's adcom protobuf Ad message (not served): id, advertiser domains, the
// display or video part, and an optional header-bidding extension.
package com.explorestack.protobuf.adcom;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.Collections;
import java.util.List;

/**
 * Unlike a protobuf message, this is built by a public constructor, equals is by identity, and
 * getAdomainList returns the given list, not an unmodifiable one.
 */
public final class Ad {
    private final String id;
    private final List<String> adomain;
    private final Display display;
    private final boolean video;
    public final HeaderBiddingAd headerBiddingAd;

    public Ad(String id, List<String> adomain, Display display, boolean video, HeaderBiddingAd headerBiddingAd) {
        this.id = id;
        this.adomain = adomain == null ? Collections.emptyList() : adomain;
        this.display = display;
        this.video = video;
        this.headerBiddingAd = headerBiddingAd;
    }

    public String getId() { return id; }
    public int getAdomainCount() { return adomain.size(); }
    public List<String> getAdomainList() { return adomain; }
    public boolean hasDisplay() { return display != null; }
    public Display getDisplay() { return display; }
    public boolean hasVideo() { return video; }

    public static final class Display {
        private final boolean banner;
        private final String adm;
        private final boolean nativeAd;

        public Display(boolean banner, String adm, boolean nativeAd) {
            this.banner = banner;
            this.adm = adm == null ? "" : adm;
            this.nativeAd = nativeAd;
        }

        public boolean hasBanner() { return banner; }
        public String getAdm() { return adm; }
        public boolean hasNative() { return nativeAd; }
    }
}
