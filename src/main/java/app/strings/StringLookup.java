/*
 * Holds one static string that is fetched from ServiceLocator when the class initializes.
 */
package app.strings;

import app.services.ServiceLocator;

public abstract class StringLookup
{
    public static String otherString = ServiceLocator.getInstance().getOtherString("e835a9a2d8a2c92549c619081ba3d373");
}
