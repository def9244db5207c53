package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): a type the SDK's callbacks pass through. */
public class e3_2 {
}
