/*
 * Runnable that passes a stored load listener, message and error to one of two static UnityAds
 * methods, chosen by kind, whenever an executor runs it.
 */
package app.unity.callbacks;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** @noinspection ALL*/
public final class UnityLoadTask implements Runnable {
	public final IUnityAdsLoadListener listener;
	public final String message;
	public final Throwable error;
	public final int kind;

	public UnityLoadTask(final IUnityAdsLoadListener listener, final String message, final Throwable error, final int kind) {
		this.kind = kind;
		this.listener = listener;
		this.message = message;
		this.error = error;
	}

	@Override
	public final void run() {
		// kind 0 calls UnityAds.f, and any other value calls UnityAds.e, each with the same three
		// arguments.
		switch (kind) {
			case 0:
				UnityAds.f(listener, message, error);
				return;
			default:
				UnityAds.e(listener, message, error);
		}
	}
}
