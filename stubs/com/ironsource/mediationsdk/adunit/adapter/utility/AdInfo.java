package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for the ironSource SDK (not served): a type the SDK's callbacks pass through. */
public class AdInfo {
}
