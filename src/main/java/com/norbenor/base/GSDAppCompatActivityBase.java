/*
 * Base activity that forwards its lifecycle events to the app delegate from ServiceLocator.
 * onCreate hands the delegate this activity and two ActivityMessageHandler instances. Result,
 * new-intent, pause and resume calls reach the delegate after the platform's own handling, while
 * onDestroy notifies the delegate before the superclass. The lifecycle overrides are final, so
 * subclasses cannot change this forwarding.
 */
package com.norbenor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActivityMessageHandler;

import com.norbenor.util.debug.GSDDebug;

import services.ServiceLocator;

public class GSDAppCompatActivityBase extends AppCompatActivity {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ServiceLocator.getAppDelegate().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Two separate handler instances are passed, each bound to this activity.
        ServiceLocator.getAppDelegate().initHelper(this, new ActivityMessageHandler(this),new ActivityMessageHandler(this));

    }

    /**
     * Has an empty body; its single View parameter matches the shape of a layout click handler.
     */
    public void showAdInspector(View view){

    }

    @Override
    public final void onDestroy() {
        GSDDebug.LogD("app onDestroy");
        // The delegate is told before super.onDestroy, while the activity has not yet finished its
        // own teardown.
        ServiceLocator.getAppDelegate().onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ServiceLocator.getAppDelegate().onNewIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ServiceLocator.getAppDelegate().onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ServiceLocator.getAppDelegate().onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();

        ServiceLocator.getAppDelegate();
    }
}
