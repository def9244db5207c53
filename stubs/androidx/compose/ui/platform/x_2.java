/*
 * Stand-in for Compose UI's (shrunk) semantics node copy: the node's properties (a) as they were
 * when the copy was made.
 */
package androidx.compose.ui.platform;

import java.util.Map;

import semantics.NodeInfo;
import semantics.SemanticsConfig;

public final class x_2 {
    public final SemanticsConfig a;

    public x_2(NodeInfo node, Map<Integer, a0_2.NodeEntry> currentNodes) {
        SemanticsConfig copy = new SemanticsConfig();
        if (node != null) {
            for (Map.Entry<semantics.SemanticsKey, Object> entry : node.unmergedConfig()) {
                copy.set(entry.getKey(), entry.getValue());
            }
        }
        this.a = copy;
    }
}
