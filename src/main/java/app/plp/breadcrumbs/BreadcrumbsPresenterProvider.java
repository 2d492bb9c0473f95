/*
 * Dagger factory that builds a new BreadcrumbsPresenterImpl on each get, calling get on the
 * StickyManager provider each time.
 */
package app.plp.breadcrumbs;

import sticky.StickyManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BreadcrumbsPresenterProvider implements Factory<BreadcrumbsPresenterImpl> {
	private final Provider<StickyManager> stickyManagerProvider;

	private BreadcrumbsPresenterProvider(Provider<StickyManager> stickyManagerProvider) {
		this.stickyManagerProvider = stickyManagerProvider;
	}

	@Override
	public BreadcrumbsPresenterImpl get() {
		return newInstance(
				stickyManagerProvider.get()
		);
	}

	/**
	 * The only way to obtain this factory, since its constructor is private; newInstance below
	 * builds a presenter directly without providers.
	 */
	public static BreadcrumbsPresenterProvider create(Provider<StickyManager> stickyManagerProvider) {
		return new BreadcrumbsPresenterProvider(stickyManagerProvider);
	}

	public static BreadcrumbsPresenterImpl newInstance(StickyManager stickyManager) {
		return new BreadcrumbsPresenterImpl(stickyManager);
	}
}
