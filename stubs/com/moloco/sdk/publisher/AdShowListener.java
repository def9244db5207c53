/* Stand-in for Moloco's public AdShowListener (ad SDK, outside code): told about a shown ad. */
package com.moloco.sdk.publisher;

public interface AdShowListener {
}
