/*
 * Holds one shared OrderRule constant, made with the name "default".
 */
package app.selection;

import app.collections.OrderRule;

public final class TrackRules {
    public static final OrderRule DEFAULT_ORDER = new OrderRule("default");
}
