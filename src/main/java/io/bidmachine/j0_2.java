/*
 * Records one bid as BidInfo. The ids, seat, price, deal and creative id are copied from the bid,
 * seat and ad. Custom params from the ad extension and client params from the header-bidding ad
 * are copied into new maps, and the adapter key is kept. A creative format is chosen from the ad
 * parts present, and toString prints a short subset.
 */
package io.bidmachine;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bidding.BidInfo;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.HashMap;
import java.util.Map;

public final class j0_2 implements BidInfo {

    public final String a;
    public final String b;
    public final double c;
    public final String e;
    public final String f;
    public final String d;

    /**
     * Custom params copied from the ad extension. The map is empty when the extension is null.
     */
    @NonNull
    public final HashMap j;
    /**
     * Client params from the header-bidding ad. The map is empty when the ads type returns no such
     * ad or the ad has no map.
     */
    @NonNull
    public final HashMap h;
    @NonNull
    public final String g;
    /**
     * Null when the ad has no display and no video, or when its display has no banner, no markup
     * and no native part.
     */
    @Nullable
    public final CreativeFormat i;

    public j0_2(@NonNull AdsType adsType,
                @NonNull Response.Seatbid seatbid,
                @NonNull Response.Seatbid.Bid bid,
                @NonNull Ad ad,
                @NonNull NetworkAdapter adapter,
                @Nullable AdExtension adExtension) {
        this.a = bid.getId();
        this.b = seatbid.getSeat();
        this.c = bid.getPrice();
        this.d = bid.getDeal();
        this.e = ad.getId();
        this.f = bid.getCid();
        if (ad.getAdomainCount() > 0) {
            String[] adomains = ad.getAdomainList().toArray(new String[0]);

        }
        HashMap customParams = new HashMap();
        if (adExtension != null) {
            // If copying throws, the exception is swallowed and the object is still built.
            try {
                customParams.putAll(adExtension.getCustomParamsMap());
            } catch (Exception ignored) {
            }
        }
        this.j = customParams;
        this.g = adapter.getKey();
        HeaderBiddingAd headerBiddingAd = adsType.obtainHeaderBiddingAd(ad);
        HashMap clientParams = new HashMap();
        if (headerBiddingAd != null) {
            Map<String, String> clientParamsMap = headerBiddingAd.getClientParamsMap();
            if (clientParamsMap != null) {
                clientParams.putAll(clientParamsMap);
            }
        }
        this.h = clientParams;

        CreativeFormat creativeFormat = null;
        // Display is checked before video, so an ad with both parts is classed as Banner or
        // Native, never as Video.
        if (ad.hasDisplay()) {
            Ad.Display display = ad.getDisplay();
            // Non-empty markup counts as Banner even without a banner object. Native is chosen
            // only when neither is present.
            if (display.hasBanner() || !TextUtils.isEmpty(display.getAdm())) {
                creativeFormat = CreativeFormat.Banner;
            } else if (display.hasNative()) {
                creativeFormat = CreativeFormat.Native;
            }
        } else if (ad.hasVideo()) {
            creativeFormat = CreativeFormat.Video;
        }
        this.i = creativeFormat;
    }

    /**
     * Returns a string containing a concise, human-readable description of this object.
     */
    @NonNull
    @Override
    public String toString() {
        // Deal, adapter key, params and creative format are left out of this text.
        return "id=" + a +
                ", demandSource=" + b +
                ", price=" + c +
                ", creativeId=" + e +
                ", cid=" + f;
    }
}
