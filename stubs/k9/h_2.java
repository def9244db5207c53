/* Stand-in for fastjson2's FieldReaderDateMethod/FieldReaderCalendarMethod (modes 1 and 0) under one obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class h_2 extends a {
    public h_2(String fieldName, h9.x2_2 method, int mode) {
        super(fieldName, mode == 1 ? java.util.Date.class : java.util.Calendar.class, mode == 1 ? java.util.Date.class : java.util.Calendar.class, method);
    }
}
