/*
 * A final, raw-typed HashMap subclass that adds no fields or methods.
 */
package app.device;

import java.util.HashMap;

public final class ConfigMap extends HashMap {
}
