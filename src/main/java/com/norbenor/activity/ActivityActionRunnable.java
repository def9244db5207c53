/*
 * Runs one UI action on a GSDActivityHelper, picked by an integer code fixed at construction: hide
 * the splash, hide the loading overlay, create or show that overlay, show the splash, or (for any
 * other code) build a dialog from remote-config JSON. The helper's extraView is shared state. It
 * is inflated on the first show and reused after that, so the hide code does nothing until a show
 * has run once.
 */
package com.norbenor.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson2.h_2;
import com.norbenor.adapter.GSDAdapterManager;
import com.norbenor.util.debug.GSDDebug;

import config.AppConstants;

import dialog.DialogShower;

import firebase.config.RemoteConfigHelper;

import goods.show.sorting.puzzle.beauty.game.R;

import java.util.concurrent.ConcurrentHashMap;

import listener.UrlClickListener;

import service.ServiceLocator;

import ui.DialogParams;

public final class ActivityActionRunnable implements Runnable {
    public final int action;
    public final GSDActivityHelper activity;

    public ActivityActionRunnable(GSDActivityHelper activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch(this.action) {
            case 0:
                this.activity.setSplashVisible(false);
                break;
            case 1:
                // The view may never have been created, so hiding it first is skipped rather than
                // dereferencing null.
                if (activity.extraView != null) {
                    this.activity.extraView.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (this.activity.extraView == null) {
                    // -1 is MATCH_PARENT for both width and height, and gravity 1 is
                    // Gravity.CENTER_HORIZONTAL, so the overlay covers the whole content area.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    layoutParams.gravity = 1;
                    // The view is inflated with no parent, so the layout params above take effect
                    // only through addContentView. Later show requests take the else branch and
                    // only make it visible again.
                    this.activity.extraView = LayoutInflater.from(this.activity.getActivity()).inflate(R.layout.gsd_ad_loading_activity, null);
                    if (this.activity.extraView != null) {
                        this.activity.getActivity().addContentView(this.activity.extraView, layoutParams);
                    }
                } else {
                    this.activity.extraView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // The image is cleared only on the first show; later shows just toggle visibility.
                if (!this.activity.splashShown) {
                    this.activity.splashShown = true;
                    this.activity.splashView.setImageResource(0);
                }

                this.activity.setSplashVisible(true);
                break;
           default:
                // 从远程配置读取弹窗 JSON 并展示对话框
                String configKey = AppConstants.REMOTE_DIALOG_CONFIG;
                GSDAdapterManager manager = ServiceLocator.getAdapterManager();
                // The adapter lookup is cached on the manager. If "gsd_firebase" is not
                // registered, the cache stays null and the lookup runs again next time.
                if (manager.firebaseAdapter == null) {
                    ConcurrentHashMap adapters = manager.adapters;
                    manager.firebaseAdapter = adapters.containsKey("gsd_firebase") ? (RemoteConfigHelper) adapters.get("gsd_firebase") : null;
                }
                RemoteConfigHelper firebaseAdapter = manager.firebaseAdapter;
                String json = firebaseAdapter != null ? firebaseAdapter.getStringValue(configKey) : "";
                // If parsing or building the dialog throws, the exception is logged under
                // "gsd_common" and no dialog is shown.
                try {
                    h_2 config = com.alibaba.fastjson2.a.c(json);
                    String url = config.l("url");
                    DialogParams params = new DialogParams(1);
                    params.title = config.l("title");
                    params.content = config.l("content");
                    params.activity = this.activity.getActivity();
                    params.positiveText = config.l(AppConstants.KEY_POSITIVE_TEXT);
                    params.negativeText = config.l(AppConstants.KEY_NEGATIVE_TEXT);
                    params.showCloseButton = Boolean.valueOf(config.e(AppConstants.KEY_SHOW_CLOSE));
                    // The dialog cannot be cancelled and dismisses itself automatically.
                    // Confirming hands the helper and the config's "url" to UrlClickListener.
                    params.cancelable = false;
                    params.autoDismiss = true;
                    params.onConfirm = new UrlClickListener(this.activity, url);
                    DialogShower.show(params);
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_common", e);
                }
        }

    }
}
