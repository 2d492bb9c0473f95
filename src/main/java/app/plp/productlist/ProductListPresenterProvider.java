/*
 * Dagger factory that builds a new ProductListPresenter on each get from four providers: search
 * term, product list loader, dialog presenter and search analytics. Instances come only from
 * create, because the constructor is private. newInstance lets callers pass ready values without
 * providers.
 */
package app.plp.productlist;

import app.product3.ProductList2;
import productlist.analytics.SearchAnalytics;
import pr.DataLoader;
import search.preload.SearchLoadingParams;
import ui.dialogs.DialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListPresenterProvider implements Factory<ProductListPresenter> {
	private final Provider<String> searchTermProvider;
	private final Provider<DataLoader<ProductList2, SearchLoadingParams>> loaderProvider;
	private final Provider<DialogPresenter> dialogProvider;
	private final Provider<SearchAnalytics> analyticsProvider;

	private ProductListPresenterProvider(Provider<String> searchTermProvider, Provider<DataLoader<ProductList2, SearchLoadingParams>> loaderProvider, Provider<DialogPresenter> dialogProvider,
	                                     Provider<SearchAnalytics> analyticsProvider) {
		this.searchTermProvider = searchTermProvider;
		this.loaderProvider = loaderProvider;
		this.dialogProvider = dialogProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public ProductListPresenter get() {
		// Each get calls every provider once, in constructor order. A provider that yields new
		// objects therefore gives each presenter its own loader, dialog and analytics, while a
		// provider that returns one shared object gives them all the same one.
		return newInstance(
				searchTermProvider.get(),
				loaderProvider.get(),
				dialogProvider.get(),
				analyticsProvider.get()
		);
	}

	public static ProductListPresenterProvider create(Provider<String> searchTermProvider,
	                                                  Provider<DataLoader<ProductList2, SearchLoadingParams>> loaderProvider,
	                                                  Provider<DialogPresenter> dialogProvider,
	                                                  Provider<SearchAnalytics> analyticsProvider) {
		return new ProductListPresenterProvider(searchTermProvider, loaderProvider, dialogProvider, analyticsProvider);
	}

	public static ProductListPresenter newInstance(String searchTerm,
	                                               DataLoader<ProductList2, SearchLoadingParams> loader,
	                                               DialogPresenter dialog,
	                                               SearchAnalytics analytics) {
		// Passes the arguments straight through with no null checks, so a missing search term only
		// shows up when the presenter builds its loading params.
		return new ProductListPresenter(searchTerm, loader, dialog, analytics);
	}
}
