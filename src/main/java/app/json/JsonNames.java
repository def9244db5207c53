/*
 * Runtime retention lets code read the listed alternative names by reflection.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Alternative names for a property.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNames {
    String[] names();
}
