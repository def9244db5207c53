/*
 * Base model for ad events: a mutable event type plus the AdRevenue tag that revenue handlers
 * compare against.
 */
package app.event.model;

import com.norbenor.model.GSDModelBase;

public abstract class AdEventBase extends GSDModelBase {
	public String eventType;
	public static final String AdRevenue = "AdRevenue";
}
