/* Stand-in for Compose UI's ComposeUiNode companion under an obfuscated name (androidx.compose.ui, a served library): b makes a node, d/e/f/g set its density, measure policy, layout direction and view configuration, the real ones. */
package b2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, ?> d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2<?, ?, ?> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, ?> f = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2<?, ?, ?> g = ComposeUiNode.Companion.getSetViewConfiguration();
    /** The modifier setter (materializerOf's). */
    public static final Function2<?, ?, ?> modifier = ComposeUiNode.Companion.getSetModifier();

    private b_2() {
    }
}
