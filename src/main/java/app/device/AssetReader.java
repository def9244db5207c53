/*
 * Reads a text file from the app's bundled assets as UTF-8 and returns its contents as one string.
 * Loading the class also runs a static block that builds a ConfigMap and keeps no reference to it.
 */
package app.device;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public abstract class AssetReader {
  static {
    new ConfigMap();
  }

  /**
   * Read failures are rethrown unchecked as RuntimeException; only a failing close in the error
   * path reaches the caller as the declared IOException.
   */
  public static String readAssetText(Context context, String fileName) throws IOException {
    StringBuilder sb = new StringBuilder();
    InputStreamReader inputStreamReader = null;
    try {
      inputStreamReader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8);
      BufferedReader bufReader = new BufferedReader(inputStreamReader);
      String line;
      while ((line = bufReader.readLine()) != null) {
        // Line breaks are dropped, so asset lines "a" and "b" come back as "ab".
        sb.append(line);
      }
      inputStreamReader.close();
    } catch (IOException e) {
      if (inputStreamReader != null) {
        inputStreamReader.close();
      }
      throw new RuntimeException("readAssetConfigJson error:" + e);
    }
    return sb.toString();
  }
}
