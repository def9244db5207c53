@file:JvmName("AuctionPriceMacro")

package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.ortb.model.SeatBid

/** Matches the $ \{ AUCTION_PRICE \} placeholder. */
internal val AUCTION_PRICE_REGEX = """\$\{AUCTION_PRICE\}""".toRegex()

/** Replaces the auction price macro in each bid's adm and cpmv with the bid price.
 * If cpmv is null, only adm is replaced. */
internal fun BidResponse.replaceAuctionPrices(): BidResponse {
    val updatedAuctions = this.seatBid.map { auction ->
        val updatedBids = auction.bid.map { bid ->
            val updatedBidAdm = bid.adm.replace(AUCTION_PRICE_REGEX, bid.price.toString())
            val updatedCpmv =
                bid.cpmv?.replace(
                    regex = AUCTION_PRICE_REGEX, replacement = bid.price?.toString() ?: ""
                )
            Bid(
                adm = updatedBidAdm,
                price = bid.price,
                cpmv = updatedCpmv,
                ext = bid.ext,
                crid = bid.crid,
                cid = bid.cid,
            )
        }
        SeatBid(
            bid = updatedBids
        )
    }
    return BidResponse(seatBid = updatedAuctions)
}
