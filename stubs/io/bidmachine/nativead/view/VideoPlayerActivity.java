package io.bidmachine.nativead.view;

import android.app.Activity;

/** Stand-in for BidMachine's full-screen video player activity (the SDK is not served). */
public class VideoPlayerActivity extends Activity {
}
