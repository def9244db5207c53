/*
 * Hands parsing and writing on to fastjson2's JSON, but also registers reader and writer modules
 * so that the app's own field annotations rename fields, which plain fastjson2 would ignore.
 */
package com.alibaba.fastjson2;

import annotation.FieldName;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.modules.ObjectReaderAnnotationProcessor;
import com.alibaba.fastjson2.modules.ObjectReaderModule;
import com.alibaba.fastjson2.modules.ObjectWriterAnnotationProcessor;
import com.alibaba.fastjson2.modules.ObjectWriterModule;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import json.JsonField;

import serialization.JsonName;

/**
 * Stand-in: the shrunk name of fastjson2's JSON facade, handing each call on to the real
 * com.alibaba.fastjson2.JSON. It also makes fastjson2 honour the app's field annotations
 * (annotation.FieldName, json.JsonField, serialization.JsonName) as it would its JSONField.
 */
public final class a {
    /**
     * Called by h_2 so that the modules below are in place before any h_2 reads an object.
     */
    static void register() {
    }

    static {
        JSONFactory.getDefaultObjectWriterProvider().register(new ObjectWriterModule() {
            @Override
            public ObjectWriterAnnotationProcessor getAnnotationProcessor() {
                return new ObjectWriterAnnotationProcessor() {
                    @Override
                    public void getFieldInfo(BeanInfo beanInfo, FieldInfo fieldInfo, Class objectClass, Field field) {
                        apply(fieldInfo, field, true);
                    }

                    @Override
                    public void getFieldInfo(BeanInfo beanInfo, FieldInfo fieldInfo, Class objectClass, Method method) {
                        apply(fieldInfo, method, true);
                    }
                };
            }
        });
        JSONFactory.getDefaultObjectReaderProvider().register(new ObjectReaderModule() {
            @Override
            public ObjectReaderAnnotationProcessor getAnnotationProcessor() {
                return new ObjectReaderAnnotationProcessor() {
                    @Override
                    public void getFieldInfo(FieldInfo fieldInfo, Class objectClass, Field field) {
                        apply(fieldInfo, field, false);
                    }

                    @Override
                    public void getFieldInfo(FieldInfo fieldInfo, Class objectClass, Method method) {
                        apply(fieldInfo, method, false);
                    }
                };
            }
        });
    }

    /**
     * When several annotations are present, JsonField wins over JsonName, which wins over
     * FieldName; an empty name keeps fastjson2's own name, and serialize=false hides the field
     * only when writing.
     */
    static void apply(FieldInfo fieldInfo, AnnotatedElement element, boolean writing) {
        String name = null;
        FieldName fieldName = element.getAnnotation(FieldName.class);
        if (fieldName != null) {
            name = fieldName.name();
        }
        JsonName jsonName = element.getAnnotation(JsonName.class);
        if (jsonName != null) {
            name = jsonName.name();
        }
        JsonField jsonField = element.getAnnotation(JsonField.class);
        if (jsonField != null) {
            name = jsonField.name();
            if (writing && !jsonField.serialize()) {
                fieldInfo.ignore = true;
            }
        }
        if (name != null && !name.isEmpty()) {
            fieldInfo.fieldName = name;
        }
    }

    public static List<Double> a(String text) {
        return JSON.parseArray(text, Double.class);
    }

    public static <T> T b(Class<T> cls, String text) {
        return JSON.parseObject(text, cls);
    }

    public static h_2 c(String text) {
        JSONObject object = JSON.parseObject(text);
        return object == null ? null : new h_2(object);
    }

    public static String d(Object object, y_2[] features) {
        JSONWriter.Feature[] real = new JSONWriter.Feature[features.length];
        for (int i = 0; i < features.length; i++) {
            real[i] = JSONWriter.Feature.valueOf(features[i].name());
        }
        return JSON.toJSONString(object, real);
    }

    public static String e(Object object) {
        return JSON.toJSONString(object);
    }
}
