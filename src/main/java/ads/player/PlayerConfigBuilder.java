package ads.player;

import android.app.Activity;
import android.net.Uri;

public final class PlayerConfigBuilder {
  public final Activity activity;
  public int bufferSize;
  public String name;
  public Uri uri;


  public PlayerConfigBuilder(Activity activity) {
    super();
    // Buffer size defaults to 10; name and uri stay null unless set.
    this.bufferSize = 10;
    this.activity = activity;
  }

}
