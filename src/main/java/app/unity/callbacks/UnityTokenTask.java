/*
 * Runnable that passes a stored token listener to one of three static methods, chosen by kind,
 * whenever an executor runs it.
 */
package app.unity.callbacks;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

/** @noinspection ALL*/
public final class UnityTokenTask implements Runnable {
	public final IUnityAdsTokenListener listener;
	public final int kind;

	public UnityTokenTask(final IUnityAdsTokenListener listener, final int kind) {
		this.kind = kind;
		this.listener = listener;
	}

	@Override
	public final void run() {
		// kind 0 calls UnityAds.b, kind 1 calls UnityAds.g, and any other value calls
		// UnityAdsImplementation.b.
		switch (kind) {
			case 0:
				UnityAds.b(listener);
				return;
			case 1:
				UnityAds.g(listener);
				return;
			default:
				UnityAdsImplementation.b(listener);
		}
	}
}
