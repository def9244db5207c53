package qe;

/** Stand-in for a Remote Config update container (shrunk name): the updated keys. */
public final class g_2 {
    public final java.util.Set<String> updatedKeys;

    public g_2(java.util.Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
