/*
 * Runnable that passes a stored initialization listener and error to one of two static UnityAds
 * methods, chosen by kind, whenever an executor runs it.
 */
package app.unity.callbacks;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/** @noinspection ALL*/
public final class UnityInitTask implements Runnable {
	public final IUnityAdsInitializationListener listener;
	public final Throwable error;
	public final int kind;

	public UnityInitTask(final IUnityAdsInitializationListener listener, final Throwable error, final int kind) {
		this.kind = kind;
		this.listener = listener;
		this.error = error;
	}

	@Override
	public final void run() {
		// kind 0 calls UnityAds.c, and every other value calls UnityAds.d.
		switch (kind) {
			case 0:
				UnityAds.c(listener, error);
				return;
			default:
				UnityAds.d(listener, error);
		}
	}
}
