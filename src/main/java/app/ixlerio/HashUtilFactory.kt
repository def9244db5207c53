/*
 * Creates a new Sha1Util on each call; Sha1Util uses it for hasherLazy.
 */
package app.ixlerio

fun hashUtilFactory2(): Sha1Util {
    return Sha1Util()
}
