/*
 * Holds one EventProvider in a final field for passing it on.
 */
package app.analytics;

public final class ProviderHolder {

    public final EventProvider provider;

    public ProviderHolder(EventProvider provider) {
        this.provider = provider;
    }
}
