/*
 * Stateless Dagger factory shared through a lazily created holder singleton, which JVM class
 * initialization creates only once; each get still builds a new OrderReviewDecorationStrategy.
 */
package app.decorations;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<OrderReviewDecorationStrategy> {
	private static final class Holder {
		static final HelperFactory INSTANCE = new HelperFactory();
	}

	public static HelperFactory getInstance() {
		return Holder.INSTANCE;
	}

	public static OrderReviewDecorationStrategy newInstance() {
		return new OrderReviewDecorationStrategy();
	}

	@Override
	public OrderReviewDecorationStrategy get() {
		return newInstance();
	}
}
