/* Stand-in for Compose UI's ComposeUiNode companion under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): b makes a node, d/e/f/g set its density, measure policy, layout direction and view configuration. */
package b2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    /** A layout node: the values set on it by name. */
    public static final class Node {
        public final Map<String, Object> values = new HashMap<>();
    }

    public static final Function0<Object> b = Node::new;
    public static final Function2<Object, Object, Unit> d = setter("density");
    public static final Function2<Object, Object, Unit> e = setter("measurePolicy");
    public static final Function2<Object, Object, Unit> f = setter("layoutDirection");
    public static final Function2<Object, Object, Unit> g = setter("viewConfiguration");

    private b_2() {
    }

    private static Function2<Object, Object, Unit> setter(String name) {
        return (node, value) -> {
            ((Node) node).values.put(name, value);
            return Unit.INSTANCE;
        };
    }
}
