package com.applovin.impl;

/** Stand-in for a shrunk AppLovin SDK value (not served). */
public class j5_2 {
}
