/*
 * Collects entries through the parent builder's put and wraps its entries field in a FrozenMap on
 * build.
 */
package wc;

public final class FrozenMapBuilder extends collect.ImmutableMapBuilder {
    @Override
    public FrozenMapBuilder put(Object key, Object value) {
        super.put(key, value);
        // Returning this lets calls chain, as in put(a, b).put(c, d).build().
        return this;
    }

    @Override
    public FrozenMap build() {
        return new FrozenMap(entries);
    }
}
