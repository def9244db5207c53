package ads.player;

import adcontrol.AdController;

import com.norbenor.ad.GSDAdAdapter;

/**
 * Holds an ad session and callbacks; both start null until assigned.
 */
public final class PlayerAdapter extends GSDAdAdapter {
  public AdController adSession;
  public u.b_2 callbacks;
}
