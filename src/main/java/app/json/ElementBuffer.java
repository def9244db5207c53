/*
 * Holds an untyped, mutable ArrayList that callers fill and read directly.
 */
package app.json;

import java.util.ArrayList;

public final class ElementBuffer {

    public final ArrayList elements = new ArrayList();

}
