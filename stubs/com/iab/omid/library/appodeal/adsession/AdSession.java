package com.iab.omid.library.appodeal.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the OMID SDK ad session (not served): keeps the ad view and friendly obstructions. */
public class AdSession {
    public View adView;
    public final List<View> obstructions = new ArrayList<>();

    public void registerAdView(View view) {
        adView = view;
    }

    public void addFriendlyObstruction(View view) {
        obstructions.add(view);
    }
}
