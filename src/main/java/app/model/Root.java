/*
 * Holds one shared Root object, reached through the static INSTANCE field.
 */
package app.model;

public final class Root {

    public static final Root INSTANCE = new Root();

}
