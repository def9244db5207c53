/*
 * Sets LEVEL_ZERO to 0 and creates a DebugTag named TTUtil during class initialization.
 */
package app.util.constants;

import app.diagnostics.DebugTag;
import app.settings.TagSettings;

public abstract class TTUtilConstants
{
		public static final int LEVEL_ZERO;

    static
    {
        LEVEL_ZERO = 0;
        new DebugTag("TTUtil", TagSettings.DEFAULT);
    }
}
