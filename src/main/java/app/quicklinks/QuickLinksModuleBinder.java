/*
 * Picks which view to return for a quick links model based on two test flags. When neither variant
 * flag is on, the module presenter is linked to the shared item presenter, gets a callback
 * registration for the id and becomes the item presenter's view. Otherwise the fallback presenter
 * is returned. In both cases the chosen view and the item presenter receive the model.
 */
package app.quicklinks;

import android.view.View;

import app.module.BaseModelView;
import app.module.ViewBinder;

import app.layout.ModuleCallbacks;

import abtest.AdobeABTestProvider;

import cms.model.flex.DorneZoTextModel;

public class QuickLinksModuleBinder implements ViewBinder<BaseModelView<? extends View, DorneZoTextModel>,
		DorneZoTextModel> {

	private final QuickLinksModulePresenter modulePresenter;
	private final QuickLinksItemPresenterImpl itemPresenter;
	private final QuickLinksPresenter fallbackPresenter;
	private final AdobeABTestProvider featureFlags;

	public QuickLinksModuleBinder(QuickLinksItemPresenterImpl itemPresenter, QuickLinksModulePresenter modulePresenter,
			QuickLinksPresenter fallbackPresenter, AdobeABTestProvider featureFlags) {
		this.itemPresenter = itemPresenter;
		this.modulePresenter = modulePresenter;
		this.fallbackPresenter = fallbackPresenter;
		this.featureFlags = featureFlags;
	}

	@Override
	public BaseModelView<? extends View, DorneZoTextModel> bind(DorneZoTextModel item, long id) {
		BaseModelView<? extends View, DorneZoTextModel> binder;
		// Example: with variant A off and variant B off, the module presenter is chosen; if either
		// flag is on, the fallback is chosen.
		if (!featureFlags.isQuickLinksVariantA() && !featureFlags.isQuickLinksVariantB()) {
			binder = modulePresenter;
			modulePresenter.itemPresenter = itemPresenter;

			modulePresenter.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));

			itemPresenter.view = modulePresenter;
		} else {
			binder = fallbackPresenter;
		}
		binder.model = item;
		// Set in both branches, so the item presenter always holds the latest model, even when the
		// fallback view is returned.
		itemPresenter.viewModel = item;
		return binder;
	}
}
