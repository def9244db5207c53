/* Stand-in for fastjson2's FieldReader under its obfuscated name (fastjson2 is served; its shrunk internals are not): reads one field, by name and type, into an object through its setter. */
package k9;

import java.lang.reflect.Type;

public abstract class a {
    public final String fieldName;
    public final Type fieldType;
    public final Class<?> fieldClass;
    public final h9.x2_2 method;

    protected a(String fieldName, Type fieldType, Class<?> fieldClass, h9.x2_2 method) {
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.fieldClass = fieldClass;
        this.method = method;
    }

    /** Sets the value, as this reader's type, on object. */
    public void accept(Object object, Object value) {
        method.accept(object, value == null ? null : com.alibaba.fastjson2.util.TypeUtils.cast(value, fieldType));
    }
}
