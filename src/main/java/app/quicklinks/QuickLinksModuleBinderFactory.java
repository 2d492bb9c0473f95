package app.quicklinks;

import yq0.e_2;
import yq0.j_2;

import abtest.AdobeABTestProvider;

/**
 * Provider-backed factory for QuickLinksModuleBinder. Each get call reads all four providers, so
 * the binder receives whatever instances those providers supply at that moment.
 */
public final class QuickLinksModuleBinderFactory implements e_2<QuickLinksModuleBinder> {
	private final j_2<QuickLinksItemPresenterImpl> itemPresenterProvider;

	private final j_2<QuickLinksModulePresenter> modulePresenterProvider;

	private final j_2<QuickLinksPresenter> fallbackPresenterProvider;

	private final j_2<AdobeABTestProvider> featureFlagsProvider;

	/**
	 * Argument order is item presenter, module presenter, fallback presenter, feature flags;
	 * create and newInstance keep the same order.
	 */
	private QuickLinksModuleBinderFactory(j_2<QuickLinksItemPresenterImpl> itemPresenterProvider,
			j_2<QuickLinksModulePresenter> modulePresenterProvider, j_2<QuickLinksPresenter> fallbackPresenterProvider,
			j_2<AdobeABTestProvider> featureFlagsProvider) {
		this.itemPresenterProvider = itemPresenterProvider;
		this.modulePresenterProvider = modulePresenterProvider;
		this.fallbackPresenterProvider = fallbackPresenterProvider;
		this.featureFlagsProvider = featureFlagsProvider;
	}

	@Override
	public QuickLinksModuleBinder get() {
		return newInstance(itemPresenterProvider.get(), modulePresenterProvider.get(),
				fallbackPresenterProvider.get(), featureFlagsProvider.get());
	}

	public static QuickLinksModuleBinderFactory create(j_2<QuickLinksItemPresenterImpl> itemPresenterProvider,
			j_2<QuickLinksModulePresenter> modulePresenterProvider, j_2<QuickLinksPresenter> fallbackPresenterProvider,
			j_2<AdobeABTestProvider> featureFlagsProvider) {
		return new QuickLinksModuleBinderFactory(itemPresenterProvider, modulePresenterProvider,
				fallbackPresenterProvider, featureFlagsProvider);
	}

	/**
	 * Builds a binder directly from values, without providers.
	 */
	public static QuickLinksModuleBinder newInstance(QuickLinksItemPresenterImpl itemPresenter,
			QuickLinksModulePresenter modulePresenter, QuickLinksPresenter fallbackPresenter,
			AdobeABTestProvider featureFlags) {
		return new QuickLinksModuleBinder(itemPresenter, modulePresenter, fallbackPresenter, featureFlags);
	}
}
