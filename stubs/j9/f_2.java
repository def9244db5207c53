/* Stand-in for fastjson2's BeanUtils under its obfuscated name (fastjson2 is served; its shrunk internals are not): p finds an enum's value member (JSONField(value = true)), o its JSONCreator factory. */
package j9;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import com.alibaba.fastjson2.annotation.JSONCreator;
import com.alibaba.fastjson2.annotation.JSONField;

public final class f_2 {
    private f_2() {
    }

    public static Member p(Class<?> enumClass, com.alibaba.fastjson2.g_2 provider) {
        for (Field field : enumClass.getDeclaredFields()) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null && annotation.value()) {
                return field;
            }
        }
        for (Method method : enumClass.getDeclaredMethods()) {
            JSONField annotation = method.getAnnotation(JSONField.class);
            if (annotation != null && annotation.value()) {
                return method;
            }
        }
        return null;
    }

    public static Method o(Class<?> enumClass) {
        for (Method method : enumClass.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getAnnotation(JSONCreator.class) != null) {
                return method;
            }
        }
        return null;
    }
}
