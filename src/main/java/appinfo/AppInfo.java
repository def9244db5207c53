package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Version of the installed app, read from the package manager. */
public final class AppInfo {
    private AppInfo() {
    }

    private static PackageInfo info(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** The version code, or 0 when it can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return (int) info(context).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The version name, or "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = info(context).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
