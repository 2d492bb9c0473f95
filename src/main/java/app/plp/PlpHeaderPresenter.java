/*
 * Listens for product list deliveries while attached and passes the total record count to the
 * view, then shows it and reports the view to the tracker.
 */
package app.plp;

import app.module.ExtensionRegistry;
import app.plp5.PlpMediator;
import app.product3.ProductList2;

import pr.Callback;

import com.evtetra.cms.CmsView;

class PlpHeaderPresenter implements PlpHeaderContract, Callback<ProductList2> {
    CmsView tracker;
    PlpCounterView view;
    PlpMediator eventBus;

    @Override
    public void onAttach(ExtensionRegistry registry) {
        tracker = registry.get(CmsView.class);
        eventBus = registry.get(PlpMediator.class);
        // Must be paired with onDetach, which removes this observer and clears both references.
        eventBus.addDeliveryObserver(this);
    }

    @Override
    public void start() { }

    @Override
    public void refresh() { }

    @Override
    public void stop() { }

    @Override
    public void onError(int code) { }

    @Override
    public void onSuccess(ProductList2 model) {
        // The binder must set view before any delivery arrives.
        view.setCount(model.totalRecordCount);
        view.setEnabled(true);
        tracker.openItem(view);
    }

    @Override
    public void onDetach() {
        eventBus.removeDeliveryObserver(this);
        eventBus = null;
        tracker = null;
    }
}
