// Stand-in for the BidMachine SDK's ad request (the SDK is not served).
package io.bidmachine;

import errors.AdError;

import models.AuctionResult;

import ro.TrackingData;

public class AdRequest {

    /** Tracking log text for a request. */
    public static String c(TrackingData data) {
        return String.format("Dispatching tracking to server - %s", data);
    }

    public interface AdRequestListener {
        void onRequestSuccess(AdRequest request, AuctionResult auctionResult);

        void onRequestFailed(AdRequest request, AdError error);

        void onRequestExpired(AdRequest request);
    }

    public AdPlacementConfig placementConfig;

    /**
     * The placements of this request's format (display for banner, interstitial and native, video
     * for interstitial and rewarded), each carrying a header bidding placement with one unit per network.
     */
    public java.util.List<com.explorestack.protobuf.Message.Builder> collectPlacementFormats(
            android.content.Context context, java.util.List<io.bidmachine.protobuf.AdNetwork> networks, Object extra) {
        java.util.List<com.explorestack.protobuf.Message.Builder> builders = new java.util.ArrayList<>();
        AdFormat format = placementConfig == null ? null : placementConfig.getAdFormat();
        io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement.Builder hb =
                io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement.newBuilder();
        for (io.bidmachine.protobuf.AdNetwork network : networks) {
            hb.addAdUnits(new io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement.AdUnit(network.getName()));
        }
        com.explorestack.protobuf.Any ext = com.explorestack.protobuf.Any.pack(hb.build());
        if (!(format instanceof AdFormat.Rewarded)) {
            builders.add(com.explorestack.protobuf.adcom.Placement.DisplayPlacement.newBuilder().addExtProto(ext));
        }
        if (format instanceof AdFormat.Interstitial || format instanceof AdFormat.Rewarded) {
            builders.add(com.explorestack.protobuf.adcom.Placement.VideoPlacement.newBuilder().addExtProto(ext));
        }
        return builders;
    }

    /** Builds a request for one placement. */
    public abstract static class AdRequestBuilderImpl {
        protected final AdPlacementConfig placementConfig;

        protected AdRequestBuilderImpl(AdPlacementConfig placementConfig) {
            this.placementConfig = placementConfig;
        }

        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.placementConfig = placementConfig;
            return request;
        }
    }

    // What the request-load runnables (h_2, g_2) use. The stand-in records each step it is asked
    // to take; a request object is sent as the API call g_2 makes.
    public final java.util.List<Object> steps = new java.util.concurrent.CopyOnWriteArrayList<>();
    public AdResponse adResponse;
    public final java.util.concurrent.atomic.AtomicBoolean isApiRequestCanceled = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean isApiRequestCompleted = new java.util.concurrent.atomic.AtomicBoolean();
    public final BidMachineTrackingObject trackingObject = new BidMachineTrackingObject();
    public AdRequestParameters adRequestParameters;

    public void cancel() {
        isApiRequestCanceled.set(true);
        steps.add("cancel");
    }

    public void subscribeTimeOut() {
        steps.add("subscribeTimeOut");
    }

    public void unsubscribeTimeOut() {
        steps.add("unsubscribeTimeOut");
    }

    public void log(to.ValueSupplier message) {
        steps.add(message.get());
    }

    public void processBidPayload(io.bidmachine.protobuf.ResponsePayload payload) {
        steps.add(payload);
    }

    public void processRequestObject(android.content.Context context) {
        steps.add("requestObject");
        new g_2(this).run();
    }

    public void processRequestFail(AdError error) {
        steps.add(error);
    }

    public void processApiRequestSuccess(AdResponse response) {
        isApiRequestCompleted.set(true);
        adResponse = response;
        steps.add(response);
    }

    public void processApiRequestFail(AdError error, boolean canceled) {
        isApiRequestCompleted.set(true);
        steps.add(error);
    }

    /** The text MultiTypeHandler(0) supplies. */
    public static String e() {
        return "Request is null";
    }
}
