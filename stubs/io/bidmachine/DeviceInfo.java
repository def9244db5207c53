// Stand-in for the BidMachine SDK's device info (the SDK is not served): reads the device's
// screen, storage, memory, hardware and SIM details from Android.
package io.bidmachine;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Reads screen density, DPI and a tablet flag (screen layout size large or above) when built, and
 * operator, SIM and roaming details from the telephony service, which stay null if that service is
 * missing or throws. Disk space comes from StatFs on the data directory, divided by 1024*1024 and
 * null on failure; RAM and CPU fields stay null until updateHwInfo runs.
 */
public final class DeviceInfo {
    public final boolean isTablet;
    public final float screenDensity;
    public final int screenDpi;
    public final String model = Build.MODEL;
    public String phoneMCCMNC;
    public String phoneCarrier;
    public String simCarrier;
    public String simCountry;
    public Boolean isNetworkInRoaming;
    private final Ram ram = new Ram();
    private final Cpu cpu = new Cpu();
    private final Gpu gpu = new Gpu();

    private DeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenDensity = metrics.density;
        screenDpi = metrics.densityDpi;
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        isTablet = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                phoneMCCMNC = telephony.getNetworkOperator();
                phoneCarrier = telephony.getNetworkOperatorName();
                simCarrier = telephony.getSimOperatorName();
                simCountry = telephony.getSimCountryIso();
                isNetworkInRoaming = telephony.isNetworkRoaming();
            }
        } catch (Exception ignored) {
        }
    }

    public static DeviceInfo obtain(Context context) {
        return new DeviceInfo(context);
    }

    public String getHWV() {
        return Build.HARDWARE;
    }

    public Long getAvailableDiskSpaceInMB() {
        StatFs stat = statFs();
        return stat == null ? null : stat.getAvailableBytes() / (1024L * 1024L);
    }

    public Long getTotalDiskSpaceInMB() {
        StatFs stat = statFs();
        return stat == null ? null : stat.getTotalBytes() / (1024L * 1024L);
    }

    private static StatFs statFs() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath());
        } catch (Exception e) {
            return null;
        }
    }

    /** Rooted when an su binary is found in the usual places. */
    public boolean isDeviceRooted() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Reads memory and CPU details; the GPU needs a GL context and stays unknown here. */
    public void updateHwInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memory);
            ram.total = memory.totalMem;
            ram.free = memory.availMem;
        }
        cpu.name = Build.HARDWARE;
        cpu.vendor = Build.VERSION.SDK_INT >= 31 ? Build.SOC_MANUFACTURER : null;
    }

    public Ram getRam() {
        return ram;
    }

    public Cpu getCpu() {
        return cpu;
    }

    public Gpu getGpu() {
        return gpu;
    }

    public static final class Ram {
        public Long total;
        public Long free;
    }

    public static final class Cpu {
        public String name;
        public String vendor;
    }

    public static final class Gpu {
        public String vendor;
        public String renderer;
    }
}
