package app.player.internal;

/**
 * A rating value of a media item (flag, heart, percent or stars); MultiTypeHandler reads one back
 * from a Bundle by its type code.
 */
public abstract class OptionalBase {
}
