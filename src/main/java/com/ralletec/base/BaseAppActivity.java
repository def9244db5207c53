/*
 * Extends the Unity host activity with clipboard helpers, window-flag setup and lifecycle logging,
 * and connects the JNI bridge to this activity. onCreate stores the application context in the
 * static m_instance, which copyTextToClipboard needs. It also registers the activity with
 * JniService, so the bridge's static calls can reach initSdk, procedureInitSDK and hideLogo, which
 * do nothing here.
 */
package com.ralletec.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralletec.service.JniService;
import com.norbenor.util.debug.GSDDebug;

public class BaseAppActivity extends UnityPlayerActivity {
    /**
     * Application context set in onCreate; copyTextToClipboard dereferences it, so it must not run
     * before the first onCreate.
     */
    public static Context m_instance = null;
    private ImageView imageView;
    private ClipboardManager m_clipboard;
    public int isForeground = -1;


    public void initSdk() {
    }

    public void procedureInitSDK() {
    }


    /// 剪贴板
    public void copyTextToClipboard(String text) {
        // Gives a calling thread that has no Looper one before the clipboard service is fetched;
        // on the main thread myLooper is already set and this is skipped.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        m_clipboard = (ClipboardManager) m_instance
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData textClip = ClipData.newPlainText("data", text);
        m_clipboard.setPrimaryClip(textClip);
    }

    /**
     * Reads through the manager cached by copyTextToClipboard, so it returns the literal string
     * "null" until a copy has happened, and also when there is no clip or it is not plain text;
     * otherwise it returns the first item's text.
     */
    public String getTextFromClipboard() {
        if (m_clipboard != null && m_clipboard.hasPrimaryClip()
                && m_clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
            ClipData clipData = m_clipboard.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            return item.getText().toString();
        } else {
            return "null";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The title feature must be requested before super.onCreate, which sets the Unity view as
        // content, because window features cannot be requested once content is set.
        super.onCreate(savedInstanceState);

        m_instance = this.getApplicationContext();

        // Runs after super.onCreate, so the UnityPlayer already exists when the bridge receives
        // this activity.
        JniService.init(this);

        try {
            // the screen set to alway lighton
            if (getWindow() != null) {
                // FLAG_SECURE is cleared only when GSDDebug reports a non-debug build;
                // keep-screen-on is added either way, and any exception from the window calls is
                // swallowed.
                if (!GSDDebug.IsDebug()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        GSDDebug.LogI(">>>>>>>>>>>>>>>>>>>>>>>>>>onStop");
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSDDebug.LogI(">>>>>>>>>>>>>>>>>>>>>>>>>>onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        GSDDebug.LogI(">>>>>>>>>>>>>>>>>>>>>>>>>>onResume");
    }

    public String getLeaderBoardId(int chapter) {
        return "";
    }

    public void hideLogo() {
    }

}
