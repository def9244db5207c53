package io.appmetrica.analytics.plugins;

/** Stand-in for the AppMetrica SDK (not served): a type the SDK's callbacks pass through. */
public class PluginErrorDetails {
}
