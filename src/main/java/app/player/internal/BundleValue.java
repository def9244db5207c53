package app.player.internal;

/** A value that a BundleCreator rebuilds from a Bundle. */
public interface BundleValue {
}
