/*
 * Chooses which module view shows a carousel detail model. A flag selects the fallback view;
 * otherwise the renderer is wired to the host screen. Both paths put the model on the chosen view
 * and on the host.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import android.view.View;

import app.detail.model.DetailInfo;
import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.BaseModelView;
import app.module.ViewBinder;

import abtest.AdobeABTestProvider;

public class ProductCarouselItemPresenter implements ViewBinder<BaseModelView<? extends View, DetailInfo>, DetailInfo> {
    private final ProductCarouselPresenter hostScreen;
    private final ProductCarouselModuleRenderer presenter;
    private final ComposeProductCarouselModuleView fallbackViewHolder;

    private final AdobeABTestProvider featureFlags;


    public ProductCarouselItemPresenter(ProductCarouselPresenter hostScreen, ProductCarouselModuleRenderer presenter, ComposeProductCarouselModuleView fallbackViewHolder, AdobeABTestProvider featureFlags) {
        this.hostScreen = hostScreen;
        this.presenter = presenter;
        this.fallbackViewHolder = fallbackViewHolder;
        this.featureFlags = featureFlags;
    }

    @Override
    public BaseModelView<? extends View, DetailInfo> bind(DetailInfo detailInfo, long position) {
        BaseModelView view;
        // Checked on every bind, so the choice can differ between calls.
        if (featureFlags.isEnabled()) {
            view = fallbackViewHolder;
        } else {
            // The local variable shadows the field, and the same renderer instance is rewired on
            // each bind with a callback registration for the new position.
            ProductCarouselModuleRenderer presenter = this.presenter;
            presenter.presenter = this.hostScreen;
            presenter.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(position));
            presenter.getExtensions().bind(ModuleLifecycleListener.class, presenter);
            // From here on, the renderer and the host screen refer to each other.
            hostScreen.view = presenter;
            view = presenter;
        }
        view.model = detailInfo;
        hostScreen.moduleData = detailInfo;
        return view;
    }
}
