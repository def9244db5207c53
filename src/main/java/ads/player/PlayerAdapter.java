/*
 * Ad adapter subclass that only adds two mutable slots, an ad controller and an activity result
 * launcher.
 */
package ads.player;

import adcontrol.AdController;

import androidx.activity.result.ActivityResultLauncher;

import com.norbenor.ad.GSDAdAdapter;

public final class PlayerAdapter extends GSDAdAdapter {
  public AdController adSession;
  public ActivityResultLauncher callbacks;
}
