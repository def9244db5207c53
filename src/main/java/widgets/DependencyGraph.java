/*
 * Holds a single mutable invalidated flag; each WidgetContainer creates its own instance.
 */
package widgets;

public final class DependencyGraph {
    public boolean invalidated;
}
