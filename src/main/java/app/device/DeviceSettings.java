/*
 * Static cache of device and app facts plus a thin wrapper over one SharedPreferences file. Every
 * settings accessor goes through getPreferences, which lazily opens the file using the context
 * held by ServiceLocator. When no context or file is available, readers return defaults (0 or "")
 * and writers do nothing. Package and application info are loaded lazily into static fields the
 * first time getVersionName or getMetaData needs them. getDeviceTier combines total RAM with the
 * CPU's maximum frequency and core count, read from sysfs and /proc/cpuinfo, into a coarse
 * performance tier. The advertising id is read from preferences; if it is absent, a one-time
 * background task (DispatchTask kind 16) is started and the empty value is returned.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import app.core2.DispatchTask;

import com.ditt.mods.R;
import com.norbenor.util.debug.GSDDebug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;

import service.ServiceLocator;

public abstract class DeviceSettings {
  public static String channel = "";// 打包渠道
  public static String packageName;// 应用包名
  public static String versionName = "1";// 应用版本名
  public static int versionCode;// 应用版本数字代号
  public static PackageInfo packageInfo;// 应用信息
  public static ApplicationInfo appInfo;
  /**
   * Opened lazily by getPreferences and kept for the life of the process; every setting read and
   * write goes through it.
   */
  public static SharedPreferences preferences;
  public final static CpuFileFilter cpuFilter = new CpuFileFilter();// 过滤不是CPU相关的文件
  public static String advertisingId;// 设备广告Id
  /**
   * Set as a side effect of getDeviceTier, either from /proc/cpuinfo or from Build.HARDWARE.
   */
  public static String cpuName;
  public static DisplayMetrics displayMetrics;
  /**
   * 0 until the first lookup is started, then 1; the lookup (DispatchTask kind 16) sets 2 when
   * it stored an id and 3 when it failed. Nothing sets it back to 0.
   */
  public static int gaidRequested = 0;// 广告Id 是否正在查询：1表示查询中


  /**
   * 获取设备广告Id
   *
   * @return 广告id
   */
  public static String getAdvertisingId() {
    // Each call re-reads the stored id, so advertisingId is overwritten with "" when the key is
    // absent or there is no context.
    SharedPreferences sp = getPreferences();
    String aid;
    aid = sp != null ? sp.getString("AdvertisingId", "") : "";
    advertisingId = aid;
    if (!StringUtils.isEmpty(advertisingId)) {
      GSDDebug.LogD("gsd_common", "gaid 2>>>>>> =", advertisingId);
      return advertisingId;
    }

    // Start the background lookup only once
    if (gaidRequested == 0) {
      gaidRequested = 1;
      Thread thread = new Thread(new DispatchTask(null, 16));
      thread.start();
    }
    // While the lookup is pending, or after it has failed, this returns the empty string; callers
    // must call again later to pick up an id the task has stored.
    return advertisingId;
  }

  public static Long getLongSetting(String key) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      // A missing key reads as 0, the same value returned when no preferences exist, so a stored 0
      // cannot be told apart from an absent key.
      Long result = sp.getLong(key, 0);
      return result;
    } else {
      return 0L;
    }
  }

  public static String getMetaData(String key) {
    String result = "";
    try {
      // Returns "" when appInfo cannot be loaded or its metaData is null, because the exception is
      // caught and logged. It may return null when the bundle lacks the key.
      loadAppInfo();
      if (appInfo != null) {
        result = appInfo.metaData.getString(key);
      } else {
        GSDDebug.LogE("getMetaData app null");
      }
    } catch (Exception e) {
      GSDDebug.LogE("gsd_common", e);
    }
    return result;
  }

  // 读取 boolean 类型的资源值
  public static boolean getBooleanResource(int id) {
    boolean result = false;
    try {
      // A missing context or resource id throws inside the try, so the method yields false instead
      // of failing.
      Context app = ServiceLocator.getInstance().context.getApplicationContext();
      Resources res = app.getResources();
      result = res.getBoolean(id);
    } catch (Exception e) {
      GSDDebug.LogE("gsd_common", e);
    }
    return result;
  }

  public static int getConfigInteger() {
    int result = 0;
    try {
      Context app = ServiceLocator.getInstance().context.getApplicationContext();
      Resources res = app.getResources();
      // Any lookup failure leaves the result at 0.
      result = res.getInteger(R.style.uwu_button_borderless_dialog);
    } catch (Exception e) {
      GSDDebug.LogE("gsd_common", e);
    }
    return result;
  }

  public static String getStringSetting(String key) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      String result = sp.getString(key, "");
      return result;
    } else {
      return "";
    }
  }

  public static void putFloat(String key, float value) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      SharedPreferences.Editor editor = sp.edit();
      editor.putFloat(key, value);
      editor.apply();
    }
  }

  /**
   * The arguments come in the order (value, key), reversed from putFloat and putString. apply()
   * writes to disk asynchronously.
   */
  public static void putInt(int value, String key) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      SharedPreferences.Editor editor = sp.edit();
      editor.putInt(key, value);
      editor.apply();
    }
  }

  public static void putLong(long value, String key) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      SharedPreferences.Editor editor = sp.edit();
      editor.putLong(key, value);
      editor.apply();
    }
  }

  /**
   * Removes the key from the settings; the value argument is not used.
   */
  public static void delObj(long value, String key) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      sp.edit().remove(key).apply();
    }
  }

  public static void putString(String key, String value) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      SharedPreferences.Editor editor = sp.edit();
      editor.putString(key, value);
      editor.apply();
    }
  }

  // 解析字节流字符串获取int类型值
  public static int parseIntFromBytes(int startIndex, byte[] bytes) {
    // Scans from startIndex up to the end of the line and parses the first run of ASCII digits.
    // For example, "cpu MHz\t: 800.952\n" started at the 'z' skips ahead to '8', stops at '.', and
    // returns 800. A digit run too long for an int makes parseInt throw NumberFormatException,
    // which callers must handle.
    for (int i = startIndex; i < bytes.length; i++) {
      byte currentByte = bytes[i];
      if (currentByte == '\n') {
        break;
      }
      if (Character.isDigit(currentByte)) {
        int endIndex = i + 1;
        // 找到字符串最后一位
        while (endIndex < bytes.length && Character.isDigit(bytes[endIndex])) {
          endIndex++;
        }
        // 生成从字节流指定开始位置到结束位置的字符串
        String str = new String(bytes, i, endIndex - i, StandardCharsets.UTF_8);
        // 把字符串转换成int类型的值
        return Integer.parseInt(str);
      }
    }
    // 未找到
    return -1;
  }

  // Reads a cpu range from the given sysfs path, in the form
  // "0-N". Returns N + 1 on success, or -1 on parse error.
  public static int readCpuRange(String file) {
    int result = -1;
    InputStream inputStream = null;
    try {
      inputStream = Files.newInputStream(Paths.get(file));
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      String currentLine = reader.readLine();
      reader.close();
      // Only a single range starting at 0 matches: "0-7" gives 7 + 1 = 8, while "0-3,6-7" or "1-7"
      // leave -1. A missing or unreadable file also leaves -1.
      if (currentLine != null && currentLine.matches("0-[\\d]+$")) {
        result = Integer.parseInt(currentLine.substring(2)) + 1;
      }
    } catch (IOException ignored) {
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ignored) {
        }
      }
    }
    return result;
  }

  // 得到cpu核心数量
  public static int getCpuCount() {
    int result = -1;
    try {
      // Tries the possible range first, then the present range, then counts the directory entries
      // that cpuFilter accepts. Each step runs only if the one before it gave -1.
      result = readCpuRange("/sys/devices/system/cpu/possible");
      if (result == -1) {
        result = readCpuRange("/sys/devices/system/cpu/present");
      }
      if (result == -1) {
        final File cpuDevicesDirectory = new File("/sys/devices/system/cpu/");
        File[] files = cpuDevicesDirectory.listFiles(cpuFilter);
        // A null listing (not a directory, or no access) becomes a NullPointerException, which is
        // caught below so the result stays -1.
        Objects.requireNonNull(files);
        result = files.length;
      }
    } catch (SecurityException | NullPointerException ignored) {
    }
    return result;
  }

  public static SharedPreferences getPreferences() {
    Context context = ServiceLocator.getInstance().context;
    if (context == null) {
      GSDDebug.LogE("gsd_common", new Exception("GSDSetting mContext is null"));
    }
    // The instance is created once and reused afterwards, even if the context later changes. A
    // null context is only logged, and the method returns null until some call finds a context.
    if (preferences == null && context != null) {
      String str1 = "ceee13cd21a258e40561df01db4d9ec9";
      // The file name is looked up from the string source by this fixed key; it is not written out
      // here.
      String str2 = ServiceLocator.getStringSource().getOtherString(str1);
      preferences = context.getSharedPreferences(str2, Context.MODE_PRIVATE);
    }
    return preferences;
  }

  public static String getVersionName() {
    // "1" is the initial value and means "not loaded yet". If the app's real version name is "1",
    // each call re-enters loadPackageInfo, which then reuses the cached packageInfo without a new
    // query.
    if (versionName != null && versionName.equals("1")) {
      loadPackageInfo();
    }
    return versionName;
  }

  // 获取设备的分层
  public static int getDeviceTier(Activity activity) {
    // 内存等级从小到大[0,1,..4]
    int ramTier;
    // CPU等级从小到大[0,1,..3]
    int cpuTier;

    ActivityManager actManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
    actManager.getMemoryInfo(memInfo);
    // 以MB为单位
    long ramMb = memInfo.totalMem / (1024 * 1024);
    // The integer division above truncates: a totalMem of 4,000,000,000 bytes gives 3814 MB, which
    // the checks below put in ramTier 2 (over 3072, at most 4096).
    GSDDebug.LogD("gsd_common", "GSDDeviceThemis ramMB ", GSDDebug.LogStr(ramMb));

    // 根据获取机型内存按设备性能分层
    if (ramMb <= 2048) ramTier = 0;
    else if (ramMb <= 3072) ramTier = 1;
    else if (ramMb <= 4096) ramTier = 2;
    else if (ramMb <= 6 * 1024) ramTier = 3;
    else ramTier = 4;

    // Only the last line of /proc/cpuinfo is checked.
    try (FileReader fileReader = new FileReader("/proc/cpuinfo")) {
      BufferedReader bufferedReader = new BufferedReader(fileReader);
      String line;
      String lastLine = "";
      while ((line = bufferedReader.readLine()) != null) {
        lastLine = line;
      }
      // 获取cpu名字
      if (lastLine.contains("Hardware")) {
        // A last line such as "Hardware\t: X" splits at the first colon and the whitespace after
        // it; the part after the split becomes cpuName.
        String[] splites = lastLine.split(":\\s+", 2);
        cpuName = splites[1];
      } else {
        // When cpuinfo ends with some other field, the platform hardware name is used instead.
        cpuName = Build.HARDWARE;
      }
    } catch (IOException ex) {
      ex.printStackTrace();
      cpuName = Build.HARDWARE;
    }
    GSDDebug.LogD("gsd_common", "GSDDeviceThemis cpuName ", cpuName);

    int numCores;

    // 获取CPU 频率
    int maxRate = -1;
    String maxRatePath;
    try {
      // getCpuCount is re-evaluated on each pass and re-reads sysfs every time. A count of -1
      // skips the loop, which leaves maxRate at -1 for the fallback below. Cores whose cpufreq
      // file is missing or unreadable are skipped.
      for (int i = 0; i < getCpuCount(); i++) {
        maxRatePath = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
        File maxRateFile = new File(maxRatePath);
        if (!maxRateFile.exists() || !maxRateFile.canRead()) {
          continue;
        }

        byte[] buffer = new byte[128];
        FileInputStream stream = new FileInputStream(maxRateFile);
        try {
          stream.read(buffer);
          int i1 = 0;
          while (Character.isDigit(buffer[i1])) i1 += 1;
          // The value is in kHz and ends at the first non-digit, so "2841600\n" parses as 2841600.
          // An empty file gives parseInt(""), whose NumberFormatException is ignored, so that core
          // is skipped.
          int freq = Integer.parseInt(new String(buffer, 0, i1));
          if (freq > maxRate) maxRate = freq;
        } catch (NumberFormatException ignored) {

        } finally {
          stream.close();
        }
      }

      if (maxRate == -1) {
        // This fallback runs only when no per-core frequency could be read, and it searches just
        // the first 1024 bytes of /proc/cpuinfo.
        FileInputStream stream = new FileInputStream("/proc/cpuinfo");
        int freqBound = -1;
        try {
          byte[] buffer = new byte[1024];
          try {
            int bytes = stream.read(buffer);
            // Looking for a line like "cpu MHz    : 800.952"
            search:
            for (int i = 0; i < bytes; i++) {
              // Candidate line starts are offset 0 and each position right after a newline. The
              // inner loop compares the bytes there with "cpu MHz" and gives up at the first
              // mismatch.
              if (buffer[i] == '\n' || i == 0) {
                if (buffer[i] == '\n') i += 1;
                for (int j = i; j < bytes; j++) {
                  int k = j - i;
                  if (buffer[j] != "cpu MHz".charAt(k)) break;
                  // 读取第七字符的数值
                  if (k == "cpu MHz".length() - 1) {
                    // j points at the final 'z', so the value parsed is the first digit run after
                    // the label on that line, with any fraction dropped.
                    freqBound = parseIntFromBytes(j, buffer);
                    break search;
                  }
                }
              }
            }
          } catch (IOException | NumberFormatException ignored) {
            freqBound = -1;
          }
        } finally {
          stream.close();
        }
        // Converts MHz to kHz to match the sysfs values, so 800 becomes 800000. If nothing was
        // found, -1 becomes -1000, which does not beat maxRate, so maxRate stays -1.
        freqBound *= 1000;
        if (freqBound > maxRate) maxRate = freqBound;
      }
    } catch (IOException ignored) {
      maxRate = -1;
    }

    // Integer division converts back to MHz; an unknown rate of -1 gives 0, which lands in cpuTier
    // 0.
    int freqMHz = (maxRate / 1000);
    GSDDebug.LogD("gsd_common", "GSDDeviceThemis freqMHz ", GSDDebug.LogStr(freqMHz));

    // 获取CPU核心数量
    numCores = getCpuCount();
    GSDDebug.LogD("gsd_common", "GSDDeviceThemis numCores ", GSDDebug.LogStr(numCores));

    // Fewer than 8 cores, including a failed count of -1, forces cpuTier 0 whatever the frequency.
    // For example, 8 cores at 2400 MHz give cpuTier 2.
    if (freqMHz <= 1600 || numCores < 8) {
      cpuTier = 0;
    } else if (freqMHz <= 2000) {
      cpuTier = 1;
    } else if (freqMHz <= 2500) {
      cpuTier = 2;
    } else {
      cpuTier = 3;
    }

    // 按内存&CPU 性能综合得出设备 tier，tier 越大，性能越高
    if (ramTier == 0 || cpuTier == 0) return 0;
    // Every case with both tiers above 0 returns here or on the next line, so the result is always
    // 0, 1 or 2. For example, ramTier 2 with cpuTier 3 gives 1, ramTier 4 with cpuTier 2 gives 2,
    // and ramTier 3 with cpuTier 1 gives 1.
    if ((ramTier == 1 || ramTier == 2) && (cpuTier >= 1)) return 1;
    if (ramTier > 2) return cpuTier > 1 ? 2 : 1;
    return -1;
  }

  public static void loadAppInfo() {
    Context context = ServiceLocator.getInstance().context;
    if (context == null) {
      GSDDebug.LogE("gsd_common", new Exception("App Info GSDUtil context is null"));
    }

    // The lookup runs only while appInfo is null, so a failed lookup is retried on the next call.
    if (appInfo == null && context != null) {
      try {
        appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      } catch (Exception e) {
        GSDDebug.LogE("gsd_common", e);
      }

      if (appInfo != null) {
        int flags = appInfo.flags;

        // getMetaData calls back into loadAppInfo, which returns at once because appInfo is
        // already set, so the recursion stops after one level.
        channel = getMetaData("UMENG_CHANNEL");
        packageName = appInfo.packageName;
      }
    }
  }

  public static void loadPackageInfo() {
    try {
      Context context = ServiceLocator.getInstance().context;
      // packageInfo is fetched only once it succeeds. A null context or a failed lookup is caught
      // and logged, which leaves versionCode and versionName unchanged and allows a retry on the
      // next call.
      if (packageInfo == null) {
        try {
          packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
          packageInfo = null;
          GSDDebug.LogE("gsd_common", e);
        }
      }
      if (packageInfo != null) {
        versionCode = packageInfo.versionCode;
        versionName = packageInfo.versionName;
      }
    } catch (Exception e) {
      GSDDebug.LogE("gsd_common", e);
    }
  }
}
