package com.evtetra.snpl.module.plp;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

/**
 * Presenter of a product listing module as the pooled adapters see it: the cell count and binding
 * one cell to a position. The cells report clicks through PlpCellListener; a presenter that names
 * them onProductClicked / onLinkClicked / onEnergyLabelClicked gets them under those names.
 */
public interface PlpModulePresenter extends ModuleDataHolder, LifecycleAware, PlpCellListener {
    int size();

    void bindCell(PlpCellBinder binder, int position, long id);

    void onProductClicked(String productId, int position, String description);

    void onLinkClicked(String url);

    void onEnergyLabelClicked(String productId, String url);

    @Override
    default void onProductClick(String id, int index, String description) {
        onProductClicked(id, index, description);
    }

    @Override
    default void onSecondaryAction(String url) {
        onLinkClicked(url);
    }

    @Override
    default void onPrimaryAction(String url, String classCode) {
        onEnergyLabelClicked(url, classCode);
    }
}
