/*
 * Formats the log line for storing an ad in AdCache or removing it from the cache, built only when
 * get() runs. logType 0 means removal; any other value means storing.
 */
package app.ads;

import app.suppliers.MessageSupplier;

public final class CacheAdLogSupplier implements MessageSupplier
{
    public final int logType;
    public final AdCache adCache;
    public final PrivacyScreen privacyScreen;

    public CacheAdLogSupplier(AdCache adCache, PrivacyScreen privacyScreen, int logType)
    {
        this.logType = logType;
        this.adCache = adCache;
        this.privacyScreen = privacyScreen;
    }

    @Override
    public final Object get()
    {
        int i = logType;
        PrivacyScreen privacyScreen = this.privacyScreen;
        AdCache adCache = this.adCache;
        switch (i)
        {
            case 0:
                // getClass() here only throws a NullPointerException early if the cache is null.
                adCache.getClass();
                // The size is read through countAds when the message is built, so it reflects the
                // cache at that moment.
                return String.format("Remove ad from caches (%s, size - %s)", privacyScreen, adCache.countAds(privacyScreen.format));
            default:
                adCache.getClass();
                return String.format("Store ad (%s, size - %s)", privacyScreen, adCache.countAds(privacyScreen.format));
        }
    }
}
