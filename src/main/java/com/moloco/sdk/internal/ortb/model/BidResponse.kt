package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** An ORTB bid response: its seat bids, each holding bids. */
@Serializable
data class BidResponse(@SerialName("seatbid") val seatBid: List<SeatBid>)

@Serializable
data class SeatBid(val bid: List<Bid>)

/** One bid: markup (adm) and price are required; the rest may be absent. */
@Serializable
data class Bid(
    val adm: String,
    val price: Float,
    val cpmv: String? = null,
    val ext: JsonObject? = null,
    val crid: String? = null,
    val cid: String? = null,
)
