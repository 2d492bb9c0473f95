/*
 * Dagger factory for QuickLinksModuleBinder. On each get call it draws one item presenter, one
 * module presenter, one fallback presenter and one flag provider from the four providers. It
 * passes them to newInstance in the order the binder constructor expects. create only stores the
 * providers, and newInstance builds a binder from ready values.
 */
package app.quicklinks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import abtest.AdobeABTestProvider;

public final class QuickLinksModuleBinderFactory implements Factory<QuickLinksModuleBinder> {
	private final Provider<QuickLinksItemPresenterImpl> itemPresenterProvider;

	private final Provider<QuickLinksModulePresenter> modulePresenterProvider;

	private final Provider<QuickLinksPresenter> fallbackPresenterProvider;

	private final Provider<AdobeABTestProvider> featureFlagsProvider;

	private QuickLinksModuleBinderFactory(Provider<QuickLinksItemPresenterImpl> itemPresenterProvider,
			Provider<QuickLinksModulePresenter> modulePresenterProvider, Provider<QuickLinksPresenter> fallbackPresenterProvider,
			Provider<AdobeABTestProvider> featureFlagsProvider) {
		this.itemPresenterProvider = itemPresenterProvider;
		this.modulePresenterProvider = modulePresenterProvider;
		this.fallbackPresenterProvider = fallbackPresenterProvider;
		this.featureFlagsProvider = featureFlagsProvider;
	}

	@Override
	public QuickLinksModuleBinder get() {
		// Each provider is asked once per get, so whether presenters are shared between binders
		// depends on how their providers are scoped.
		return newInstance(itemPresenterProvider.get(), modulePresenterProvider.get(),
				fallbackPresenterProvider.get(), featureFlagsProvider.get());
	}

	public static QuickLinksModuleBinderFactory create(Provider<QuickLinksItemPresenterImpl> itemPresenterProvider,
			Provider<QuickLinksModulePresenter> modulePresenterProvider, Provider<QuickLinksPresenter> fallbackPresenterProvider,
			Provider<AdobeABTestProvider> featureFlagsProvider) {
		return new QuickLinksModuleBinderFactory(itemPresenterProvider, modulePresenterProvider,
				fallbackPresenterProvider, featureFlagsProvider);
	}

	public static QuickLinksModuleBinder newInstance(QuickLinksItemPresenterImpl itemPresenter,
			QuickLinksModulePresenter modulePresenter, QuickLinksPresenter fallbackPresenter,
			AdobeABTestProvider featureFlags) {
		return new QuickLinksModuleBinder(itemPresenter, modulePresenter, fallbackPresenter, featureFlags);
	}
}
