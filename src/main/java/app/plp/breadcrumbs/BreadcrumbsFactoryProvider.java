/*
 * Dagger factory that builds a new BreadcrumbsFactory on each get, calling get on both the view
 * and presenter providers each time.
 */
package app.plp.breadcrumbs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BreadcrumbsFactoryProvider implements Factory<BreadcrumbsFactory> {
	private final Provider<BreadcrumbsView> viewProvider;
	private final Provider<BreadcrumbsPresenterImpl> presenterProvider;

	private BreadcrumbsFactoryProvider(Provider<BreadcrumbsView> viewProvider, Provider<BreadcrumbsPresenterImpl> presenterProvider) {
		this.viewProvider = viewProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public BreadcrumbsFactory get() {
		return newInstance(
				viewProvider.get(),
				presenterProvider.get()
		);
	}

	/**
	 * Instances come only from here, since the constructor is private.
	 */
	public static BreadcrumbsFactoryProvider create(Provider<BreadcrumbsView> viewProvider, Provider<BreadcrumbsPresenterImpl> presenterProvider) {
		return new BreadcrumbsFactoryProvider(viewProvider, presenterProvider);
	}

	/**
	 * The presenter arrives as Object and is cast, so anything other than a
	 * BreadcrumbsPresenterImpl throws ClassCastException here.
	 */
	public static BreadcrumbsFactory newInstance(BreadcrumbsView view, Object presenter) {
		return new BreadcrumbsFactory(view, (BreadcrumbsPresenterImpl) presenter);
	}
}
