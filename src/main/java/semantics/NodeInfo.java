package semantics;

/**
 * A semantics node: id, layout node and properties. outerNode holds the properties it was made
 * from; a node made from another node's outerNode sees the same properties.
 */
public final class NodeInfo {
    public final Object outerNode;
    public final boolean mergingEnabled;
    public final SemanticsConfig config;
    public int id;
    public Object layoutNode;

    public NodeInfo(Object outerNode, boolean mergingEnabled) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.config = outerNode instanceof SemanticsConfig ? (SemanticsConfig) outerNode : new SemanticsConfig();
    }

    public SemanticsConfig unmergedConfig() {
        return config;
    }
}
