/*
 * Fills the "moloco_cache" preferences, then runs ClearCacheCoroutine over a CacheHolder wrapping
 * them to completion with runBlocking, and checks every entry is gone.
 */
package com.moloco.sdk.internal.services.init;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitStepsTest {
    @Test
    public void clearCacheEmptiesTheStoredPreferences() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("moloco_cache", Context.MODE_PRIVATE);
        // commit writes synchronously, so both entries exist before the clear runs.
        prefs.edit().putString("k", "v").putInt("n", 3).commit();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ClearCacheCoroutine(new CacheHolder(prefs), null));

        assertTrue(prefs.getAll().isEmpty());
    }
}
