/* Stand-in for fastjson2's default ObjectReaderProvider under its obfuscated name (fastjson2 is served; its shrunk internals are not): a holds the readers registered by class; b fills a bean info from the class's JSONType annotation. */
package com.alibaba.fastjson2;

import java.util.concurrent.ConcurrentHashMap;

public final class g_2 {
    public static final g_2 r = new g_2();

    public final ConcurrentHashMap<Object, Object> a = new ConcurrentHashMap<>();

    public void b(c9.a beanInfo, Class<?> type) {
        com.alibaba.fastjson2.annotation.JSONType jsonType = type.getAnnotation(com.alibaba.fastjson2.annotation.JSONType.class);
        if (jsonType != null) {
            beanInfo.o = jsonType.writeEnumAsJavaBean();
        }
    }
}
