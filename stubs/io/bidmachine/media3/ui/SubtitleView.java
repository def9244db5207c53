/* Stand-in for BidMachine's media3 SubtitleView (not served by Maven Central): shows the cue texts, one per line. */
package io.bidmachine.media3.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

public class SubtitleView extends TextView {
    public SubtitleView(Context context) {
        super(context);
    }

    public void setCues(List<? extends CharSequence> cues) {
        setText(cues == null ? "" : TextUtils.join("\n", cues));
    }
}
