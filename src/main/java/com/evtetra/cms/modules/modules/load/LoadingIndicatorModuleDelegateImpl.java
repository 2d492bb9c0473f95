/*
 * A module view for a loading row: binding it triggers a refresh of its data holder, unbinding and
 * recycling do nothing, and it is never selectable.
 */
package com.evtetra.cms.modules.modules.load;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleDataHolder;

import com.evtetra.cms.LayoutIds;

public class LoadingIndicatorModuleDelegateImpl implements LoadingIndicatorModuleDelegate {

    private final ExtensionRegistry stateStore = new ExtensionRegistryImpl();

    /**
     * Must be assigned before bindView, which calls refresh on it; the factory's newInstance
     * leaves it unset.
     */
    public ModuleDataHolder presenter;

    @Override
    public void bindView(LoadingIndicatorModuleLayout view, int position, long itemId) {
        presenter.refresh();
    }

    @Override
    public void unbindView(LoadingIndicatorModuleLayout view) {

    }

    @Override
    public void recycle() {

    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return stateStore;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.loading_indicator_module;
    }
}
