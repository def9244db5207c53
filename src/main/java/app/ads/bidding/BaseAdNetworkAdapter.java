/*
 * Abstract base that keeps an adapter's priority and version in public final fields, both set once
 * by the constructor; subclasses still implement every interface method.
 */
package app.ads.bidding;

import version.VersionInfo;

public abstract class BaseAdNetworkAdapter implements AdNetworkAdapter
{
	public BaseAdNetworkAdapter(int priority, VersionInfo versionInfo)
	{
		this.priority = priority;
		this.versionInfo = versionInfo;
	}

	public final int priority;
	public final VersionInfo versionInfo;
}
