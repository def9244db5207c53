/*
 * An identifiable whose identity is one identifier string fixed at construction.
 */
package app.device2;

public final class Identity extends Identifiable {
    public final String identifier;

    public Identity(String identifier) {
        this.identifier = identifier;
    }
}
