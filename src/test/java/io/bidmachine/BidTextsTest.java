package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import org.junit.Test;

public class BidTextsTest {

    // B16: responses sort by falling price.
    @Test
    public void responsesSortByFallingPrice() {
        AdResponse low = new AdResponse(1.0);
        AdResponse high = new AdResponse(2.5);
        List<AdResponse> list = new ArrayList<>(Arrays.asList(low, high));
        Collections.sort(list, new AdPriceComparator());
        assertEquals(Arrays.asList(high, low), list);
    }

    @Test
    public void responseTaskModeZeroShowsOthersExpire() {
        AdResponse response = new AdResponse(1.0);
        new l_2(0, response).run();
        new l_2(1, response).run();
        assertEquals(Arrays.asList("shown", "expired"), response.steps);
    }

    @Test
    public void bidInfoTakesIdsPriceParamsAndFormat() {
        Response.Seatbid seat = new Response.Seatbid("s");
        Response.Seatbid.Bid bid = new Response.Seatbid.Bid("b", 1.5, "d", "c");
        Ad display = new Ad("cr", null, new Ad.Display(false, "x", false), false,
                new HeaderBiddingAd(Collections.singletonMap("p", "1")));
        j0_2 info = new j0_2(AdsType.Banner, seat, bid, display, new NetworkAdapter("bm", "1", "2"),
                new AdExtension(Collections.singletonMap("q", "2")));
        assertEquals("id=b, demandSource=s, price=1.5, creativeId=cr, cid=c", info.toString());
        assertEquals(CreativeFormat.Banner, info.i);
        assertEquals("bm", info.g);
        assertEquals("1", info.h.get("p"));
        assertEquals("2", info.j.get("q"));

        Ad nativeAd = new Ad("n", null, new Ad.Display(false, "", true), true, null);
        assertEquals(CreativeFormat.Native, new j0_2(AdsType.Native, seat, bid, nativeAd, new NetworkAdapter("bm", "1", "2"), null).i);
        Ad video = new Ad("v", null, null, true, null);
        j0_2 videoInfo = new j0_2(AdsType.Rewarded, seat, bid, video, new NetworkAdapter("bm", "1", "2"), null);
        assertEquals(CreativeFormat.Video, videoInfo.i);
        assertTrue(videoInfo.h.isEmpty());
        assertTrue(videoInfo.j.isEmpty());
    }
}
