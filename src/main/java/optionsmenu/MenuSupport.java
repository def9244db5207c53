package optionsmenu;

import android.view.Menu;

/** A menu whose item-change notifications can be held while it is rebuilt. */
public interface MenuSupport extends Menu {
    void stopDispatchingItemsChanged();

    void startDispatchingItemsChanged();
}
