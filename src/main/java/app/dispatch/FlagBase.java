/*
 * Abstract CompatBase subclass that only adds a zero default-flags constant.
 */
package app.dispatch;

import compat.CompatBase;

public abstract class FlagBase extends CompatBase {
    public static final int DEFAULT_FLAGS = 0;

}
