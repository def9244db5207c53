/*
 * Mutable builder for the values PlayerConfig copies; the activity is fixed at construction and
 * bufferSize starts as ShareTypes.FILE.
 */
package ads.player;

import android.app.Activity;
import android.net.Uri;

import v6.ShareTypes;

public final class PlayerConfigBuilder {
  public final Activity activity;
  public int bufferSize;
  public String name;
  public Uri uri;


  public PlayerConfigBuilder(Activity activity) {
    super();
    this.bufferSize = ShareTypes.FILE;
    this.activity = activity;
  }

}
