/* Stand-in for Compose UI's merged semantics lambdas under an obfuscated name (plain stand-in): kinds 10 and 11 set a test tag; the receiver gets it when it is a map. */
package j7;

import java.util.Map;

public final class a implements lq.e_2 {
    public final String tag;
    public final int kind;

    public a(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver) {
        if (receiver instanceof Map) {
            ((Map<String, Object>) receiver).put("TestTag", tag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
