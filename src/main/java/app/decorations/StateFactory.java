/*
 * Stateless Dagger factory kept as one holder-based instance; every get or newInstance call
 * returns a new CartEvents.
 */
package app.decorations;

import dagger.internal.Factory;

public final class StateFactory implements Factory<CartEvents> {
	private static final class Holder {
		static final StateFactory INSTANCE = new StateFactory();
	}

	public static StateFactory getInstance() {
		return Holder.INSTANCE;
	}

	public static CartEvents newInstance() {
		return new CartEvents();
	}

	@Override
	public CartEvents get() {
		return newInstance();
	}
}
