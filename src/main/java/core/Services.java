package core;

import ui.icons.LaunchHelper;

/** Shared services of the ad-click handling. */
public final class Services {
    public static LaunchHelper launchHelper;

    private Services() {
    }
}
