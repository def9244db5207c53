/*
 * Small string helpers: a classifier for key type suffixes and emptiness checks. DeviceSettings
 * uses isEmpty to test the stored advertising id.
 */
package app.device;

import java.util.regex.Pattern;

public abstract class StringUtils {
  public static final StringBuilder builder = new StringBuilder();

  static {
    Pattern.compile("[0-9]*");
  }

  public static int getSuffixType(String key) {
    // Codes follow the suffix checks in order, with 6 for any other key; for example, "score_long"
    // gives 2 and "score" gives 6. A null key throws NullPointerException.
    if (key.endsWith("_int")) {
      return 1;
    } else if (key.endsWith("_long")) {
      return 2;
    } else if (key.endsWith("_double")) {
      return 3;
    } else if (key.endsWith("_bool")) {
      return 4;
    } else if (key.endsWith("_json")) {
      return 5;
    }
    return 6;
  }

  public static boolean isEmpty(String str) {
    return str == null || str.isEmpty();
  }

  public static boolean isBlankOrPlaceholder(String str) {
    if (isEmpty(str)) {
      return true;
    }
    // Any string that contains the literal marker anywhere also counts, for example
    // "idNullOrEmpty".
    return str.contains("NullOrEmpty");
  }
}
