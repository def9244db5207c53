/*
 * Issues header-bidding bid tokens. b builds an ad request for the placement's format and collects
 * ad units from the display and video placement extensions. If any ad units are found, it creates
 * a BidToken, stores it in map c by id, starts its expiration and writes the placement and the
 * token id into the payload builder. c removes a token by id and stops its expiration. Per-format
 * token settings come from map b.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import banner.BannerRequestBuilder;
import interstitial.InterstitialRequestBuilder;
import nativead.NativeRequestBuilder;
import rewarded.RewardedRequestBuilder;
import timing.SystemTimeProvider;
import util.ErrorLogger;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.protobuf.RequestTokenPayload;
import io.bidmachine.protobuf.TokenConfiguration;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class i1_2 {

    /**
     * Shared tracking object, also read by k0_2.
     */
    public static final BidMachineTrackingObject a_4 =
            new BidMachineTrackingObject();
    /**
     * Token configuration per ad format. A format with no entry falls back to an expiration time
     * of 300 with no ad network list.
     */
    public static final ConcurrentHashMap<AdFormat, TokenConfiguration> b =
            new ConcurrentHashMap<>();
    /**
     * Live tokens by id. An entry is added only when a token is issued and is removed by c.
     */
    public static final ConcurrentHashMap<String, BidToken> c =
            new ConcurrentHashMap<>();

    @Nullable
    public static BidToken c(String bidTokenId) {
        // The token is removed before it is stopped, so a second call with the same id returns
        // null and stops nothing.
        BidToken bidToken = c.remove(bidTokenId);
        if (bidToken != null) {
            bidToken.stopExpiration();
        }
        return bidToken;
    }

    public static void b(
            @NonNull Context context,
            @NonNull RequestTokenPayload.Builder payloadBuilder,
            @NonNull AdPlacementConfig adPlacementConfig
    ) {
        try {
            AdRequest.AdRequestBuilderImpl builder = null;
            AdFormat adFormat = adPlacementConfig.getAdFormat();
            if (adFormat instanceof AdFormat.Banner) {
                builder = new BannerRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Interstitial) {
                builder = new InterstitialRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Rewarded) {
                builder = new RewardedRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Native) {
                builder = new NativeRequestBuilder(adPlacementConfig);
            }
            // An unknown or null format leaves builder null. The method then returns without
            // touching the payload.
            AdRequest adRequest = builder == null ? null : builder.build();
            if (adRequest == null) {
                return;
            }
            // Core networks are registered and initialized before placement formats are collected
            // for the request.
            NetworkRegistry.registerAndInitializeCoreNetworks(context);
            AdFormat configFormat = adPlacementConfig.getAdFormat();
            // The null check guards the lookup, because ConcurrentHashMap rejects null keys.
            TokenConfiguration configuration = configFormat == null ? null
                    : b.get(configFormat);
            if (configuration == null) {
                // Only the expiration time is set here, so getAdNetworksList below returns an
                // empty list.
                configuration = TokenConfiguration.newBuilder()
                        .setExpirationTime(300)
                        .build();
            }
            HeaderBiddingPlacement.Builder placementBuilder = HeaderBiddingPlacement.newBuilder();
            List<Message.Builder> builders = adRequest.collectPlacementFormats(
                    context, configuration.getAdNetworksList(), null
            );
            // Only display and video builders are searched for extensions; any other builder type
            // is ignored.
            for (Message.Builder customBuilder : builders) {
                if (customBuilder instanceof Placement.DisplayPlacement.Builder) {
                    Placement.DisplayPlacement.Builder
                            displayPlacement = (Placement.DisplayPlacement.Builder) customBuilder;
                    a(placementBuilder, displayPlacement.getExtProtoList());
                } else if (customBuilder instanceof Placement.VideoPlacement.Builder) {
                    Placement.VideoPlacement.Builder
                            videoPlacement = (Placement.VideoPlacement.Builder) customBuilder;
                    a(placementBuilder, videoPlacement.getExtProtoList());
                }
            }
            // No token is issued when no placement yields ad units. In that case the payload gets
            // no header-bidding placement and no token hash.
            if (!placementBuilder.getAdUnitsList().isEmpty()) {
                BidToken bidToken = new BidToken(adRequest, configuration.getExpirationTime(), new SystemTimeProvider());
                // The token is put in the map before its expiration starts and before its id is
                // written to the payload.
                c.put(bidToken.getId(), bidToken);
                bidToken.startExpiration();
                payloadBuilder.getPlacementBuilder().setHbPlacement(placementBuilder);
                payloadBuilder.setTokenHashValue(bidToken.getId());
                ErrorLogger.logWithTag("BidTokenManager", new h1_2(bidToken, 0));
            }
        } catch (Throwable throwable) {
            // On any failure, the token id already in the payload is removed from c and its
            // expiration stopped. This undoes a token registered earlier in this call.
            c(payloadBuilder.getTokenHashValue());
        }
    }

    public static void a(
            @NonNull HeaderBiddingPlacement.Builder placementBuilder,
            @NonNull List<Any> any
    ) {
        // Each extension is unpacked as a HeaderBiddingPlacement. One that holds another type or
        // fails to unpack is skipped, and the rest are still processed.
        for (Any ext : any) {
            try {
                HeaderBiddingPlacement headerBiddingPlacement =
                        ext.unpack(HeaderBiddingPlacement.class);
                // Ad units from all extensions and placements build up in the one shared builder.
                placementBuilder.addAllAdUnits(headerBiddingPlacement.getAdUnitsList());
            } catch (Throwable ignored) {
                // no-op
            }
        }
    }
}
