/*
 * Placeholder module view that draws the empty module layout and does nothing on bind, unbind or
 * recycle; it cannot be selected.
 */
package app.module2;

import android.view.View;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;

import com.evtetra.cms.StyleIds;

class StubModule implements ModuleView {

    /**
     * Registry where ModuleBinder registers the presenter; one per stub instance and returned by
     * getExtensions.
     */
    private final ExtensionRegistry lifecycleHost = new ExtensionRegistryImpl();

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(View view, int position, long id) {}

    @Override
    public void unbindView(View view) {}

    @Override
    public void recycle() {}

    @Override
    public int getLayoutId() {
        return StyleIds.emptyModuleLayout;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return lifecycleHost;
    }
}
