/*
 * DEFAULT_SIZES is built once at class load by j1_2.N0 from DefaultSizeFactory.FACTORY.
 */
package app.layout;

import app.runtime.LocalHolder;
import io.bidmachine.j1_2;

public abstract class DefaultSizes {

    public static final LocalHolder DEFAULT_SIZES = j1_2.N0(DefaultSizeFactory.FACTORY);

}
