package app.player.internal;

import android.os.Bundle;

/** Rebuilds a value from the Bundle it was written to. */
public interface BundleCreator {
    BundleValue fromBundle(Bundle bundle);
}
