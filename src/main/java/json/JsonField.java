package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JSON key of a model field or getter; serialize = false keeps it out of the written JSON.
 * Honoured by the fastjson2 hand-on in com.alibaba.fastjson2.a.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonField {
    String name() default "";

    boolean serialize() default true;
}
