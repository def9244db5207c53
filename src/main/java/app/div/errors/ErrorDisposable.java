/*
 * Disposable handle. On close it passes the stored payload and source to a static method of either
 * ErrorCollector or ErrorModel, chosen by kind.
 */
package app.div.errors;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import errorobservers.CollectorObserver;
import errorobservers.ModelObserver;

import callbacks.BaseCallback;

/** @noinspection ALL*/
public final class ErrorDisposable implements Disposable {
	public final BaseCallback source;
	public final int kind;
	public final Object payload;

	public ErrorDisposable(final Object payload, final BaseCallback source, final int kind) {
		this.kind = kind;
		this.payload = payload;
		this.source = source;
	}

	@Override
	public final void close() {
		// kind 0 needs an ErrorCollector payload and a CollectorObserver source. Any other kind
		// needs ErrorModel and ModelObserver. A mismatch throws ClassCastException.
		switch (kind) {
			case 0:
				ErrorCollector.a((ErrorCollector) payload, (CollectorObserver) source);
				return;
			default:
				ErrorModel.a((ErrorModel) payload, (ModelObserver) source);
		}
	}
}
