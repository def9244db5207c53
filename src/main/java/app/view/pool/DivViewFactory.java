/*
 * A ViewFactory that stores one target object and a factoryId. For ids 0 to 17, createView calls
 * one static DivViewCreator method with the target; for any other id it calls DivTabsBinder.c. The
 * target must be a DivViewCreator or a DivTabsBinder to match the id, or the cast throws
 * ClassCastException.
 */
package app.view.pool;

import android.view.View;

import com.yandex.div.core.view2.DivViewCreator;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.viewpool.ViewFactory;

public final class DivViewFactory implements ViewFactory {
	public final int factoryId;
	public final Object target;

	/**
	 * Both fields are fixed at construction, so one instance always builds the same kind of view.
	 */
	public DivViewFactory(Object target, int factoryId) {
		this.factoryId = factoryId;
		this.target = target;
	}

	@Override // com.yandex.div.internal.viewpool.ViewFactory
	public final View createView() {
		switch (this.factoryId) {
			case 0:
				return DivViewCreator.j((DivViewCreator) this.target);
			case 1:
				return DivViewCreator.q((DivViewCreator) this.target);
			case 2:
				return DivViewCreator.d((DivViewCreator) this.target);
			case 3:
				return DivViewCreator.b((DivViewCreator) this.target);
			case 4:
				return DivViewCreator.f((DivViewCreator) this.target);
			case 5:
				return DivViewCreator.r((DivViewCreator) this.target);
			case 6:
				return DivViewCreator.p((DivViewCreator) this.target);
			case 7:
				return DivViewCreator.n((DivViewCreator) this.target);
			case 8:
				return DivViewCreator.m((DivViewCreator) this.target);
			case 9:
				return DivViewCreator.k((DivViewCreator) this.target);
			case 10:
				return DivViewCreator.g((DivViewCreator) this.target);
			case 11:
				return DivViewCreator.e((DivViewCreator) this.target);
			case 12:
				return DivViewCreator.c((DivViewCreator) this.target);
			case 13:
				return DivViewCreator.l((DivViewCreator) this.target);
			case 14:
				return DivViewCreator.i((DivViewCreator) this.target);
			case 15:
				return DivViewCreator.o((DivViewCreator) this.target);
			case 16:
				return DivViewCreator.h((DivViewCreator) this.target);
			case 17:
				return DivViewCreator.a((DivViewCreator) this.target);
			// Ids outside 0 to 17, negative ones included, land here and need a DivTabsBinder
			// target.
			default:
				return DivTabsBinder.c((DivTabsBinder) this.target);
		}
	}
}
