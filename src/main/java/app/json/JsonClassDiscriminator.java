/*
 * Runtime retention lets code read discriminator() by reflection; the value names a property.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the property that holds the class discriminator.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonClassDiscriminator {
    String discriminator();
}
