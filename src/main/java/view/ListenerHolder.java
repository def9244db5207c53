/*
 * Keeps one ViewTracker reachable through a final field.
 */
package view;

public final class ListenerHolder {

    public final ViewTracker tracker;
    
    public ListenerHolder(ViewTracker tracker) {
        this.tracker = tracker;
    }

}
