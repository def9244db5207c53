/*
 * Defines three load modes; declaration order fixes their ordinals.
 */
package ads.load;

public enum LoadMode {
    FullLoad, Stream, PartialLoad
}
