// Stand-in for the Moloco SDK's public mediation info (outside code that cannot be had): the
// mediator's name that a publisher hands to init.
package com.moloco.sdk.publisher

data class MediationInfo(val name: String)
