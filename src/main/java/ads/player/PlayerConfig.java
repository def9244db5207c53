/*
 * Settings snapshot built from a PlayerConfigBuilder: the constructor copies activity, buffer
 * size, name and URI, and only name stays reassignable.
 */
package ads.player;

import android.app.Activity;
import android.net.Uri;

public final class PlayerConfig {
  public final Activity activity;
  public final int bufferSize;
  public String name;
  public final Uri uri;

  public PlayerConfig(PlayerConfigBuilder builder2) {
    super();
    this.activity = builder2.activity;
    this.bufferSize = builder2.bufferSize;
    this.name = builder2.name;
    this.uri = builder2.uri;
  }
}
