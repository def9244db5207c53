package app.savedstate;

import android.os.Bundle;

/** Gives the state to keep when its owner is saved. */
public interface SavedStateProvider {
    Bundle saveState();
}
