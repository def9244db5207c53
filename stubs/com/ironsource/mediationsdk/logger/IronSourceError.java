package com.ironsource.mediationsdk.logger;

/** Stand-in for an ironSource SDK type (not served); it carries no state of its own here. */
public class IronSourceError {
}
