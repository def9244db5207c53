// Stand-in for the BidMachine SDK's ad formats (the SDK is not served): one type per format, each
// looked up by the name a network config uses.
package io.bidmachine;

public abstract class AdFormat {
    private static final AdFormat[] ALL = {new Banner(), new Interstitial(), new Rewarded(), new Native()};

    private final String remoteName;

    AdFormat(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public static AdFormat byRemoteName(String name) {
        for (AdFormat format : ALL) {
            if (format.remoteName.equals(name)) {
                return format;
            }
        }
        return null;
    }

    public static final class Banner extends AdFormat {
        Banner() {
            super("banner");
        }
    }

    public static final class Interstitial extends AdFormat {
        Interstitial() {
            super("interstitial");
        }
    }

    public static final class Rewarded extends AdFormat {
        Rewarded() {
            super("rewarded");
        }
    }

    public static final class Native extends AdFormat {
        Native() {
            super("native");
        }
    }
}
