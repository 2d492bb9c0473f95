/*
 * Binds a ProductListingModule to a loading-indicator delegate by cross-linking that delegate with
 * a PlpPresenter and registering both. The handler owns one presenter and one delegate, so every
 * bind call rewires the same pair and returns the same delegate.
 */
package app.plp3;

import app.module.ViewBinder;
import com.evtetra.cms.modules.modules.load.LoadingIndicatorModuleDelegate;
import com.evtetra.cms.modules.modules.load.LoadingIndicatorModuleDelegateImpl;
import com.evtetra.snpl.module.plp.ProductListingModule;
import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;

public class PlpLoadHandler implements ViewBinder<LoadingIndicatorModuleDelegate, ProductListingModule> {
    private final PlpPresenter presenter;
    private final LoadingIndicatorModuleDelegateImpl delegate;

    PlpLoadHandler(PlpPresenter presenter, LoadingIndicatorModuleDelegateImpl loadingIndicatorModuleDelegateImpl) {
        this.presenter = presenter;
        delegate = loadingIndicatorModuleDelegateImpl;
    }

    @Override
    public LoadingIndicatorModuleDelegate bind(ProductListingModule productListingModule, long id) {
        LoadingIndicatorModuleDelegateImpl loadingIndicatorModuleDelegateImpl = this.delegate;
        PlpPresenter plPresenter = this.presenter;
        // These links are set before registration because PlpPresenter.onAttach reads listing and
        // onSuccess and onError use loadingDelegate.
        loadingIndicatorModuleDelegateImpl.presenter = plPresenter;
        plPresenter.listing = productListingModule;
        plPresenter.loadingDelegate = loadingIndicatorModuleDelegateImpl;
        ModuleCallbacks.Binder.bindDelegate(loadingIndicatorModuleDelegateImpl, id);
        LifecycleAware.Binder.bindPresenter(this.delegate, this.presenter);
        return this.delegate;
    }
}
