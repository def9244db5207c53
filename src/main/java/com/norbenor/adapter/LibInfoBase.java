/*
 * Records a library's name and a version label, read by reflection from a named class's static
 * VERSION_NAME and VERSION_CODE, only when debug mode is on; outside debug mode both stay null.
 */
package com.norbenor.adapter;

import com.norbenor.util.debug.GSDDebug;

public abstract class LibInfoBase {
    private String mLibName;

    public String getLibName() {
        return mLibName;
    }

    private String libVersionCode;

    public String getLibVersionCode() {
        return libVersionCode;
    }

    public void logVersionName(String libName, String className) {
        if (GSDDebug.IsDebug()) {
            mLibName = libName;
            String label = "";

            try {
                Class c = Class.forName(className);
                // With VERSION_NAME "1.2" and VERSION_CODE 5, the label is " v:1.2 c:5".
                label = " v:" + (String) c.getField("VERSION_NAME").get(null) + " c:" + c.getField("VERSION_CODE").getInt(null);
                GSDDebug.LogI(libName, libName + label);
            } catch (Exception e) {
                GSDDebug.LogW(libName, "get versionName error " + e.getMessage());
                label = "";
            }

            libVersionCode = label;
        }

    }
}
