package androidx.browser.customtabs;

/** Stand-in for a Custom Tabs type under a shrunk name (androidx.browser is not on this build's class path): a value the SDK's callbacks pass through. */
public class u_2 {
}
