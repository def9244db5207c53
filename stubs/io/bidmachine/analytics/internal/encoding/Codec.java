// Stand-in for BidMachine analytics' text codec (the SDK is not served). The text the code hides
// stays hidden: this stand-in hands it back as given and decodes nothing.
package io.bidmachine.analytics.internal.encoding;

public final class Codec {
    private Codec() {
    }

    public static String decode(String text) {
        return text;
    }
}
