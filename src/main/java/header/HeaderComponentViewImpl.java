/*
 * Module view for the header. It keeps its own extension registry, reports the header layout id,
 * is never selectable, and forwards bindView to the renderer that the factory sets; unbindView and
 * recycle do nothing.
 */
package header;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.modules.components.header.HeaderComponentModuleLayout;

class HeaderComponentViewImpl implements HeaderComponentView {

    /**
     * Set by HeaderComponentFactory.bind; it is null until then.
     */
    HeaderComponentRenderer renderer;
    private final ExtensionRegistry registry = new ExtensionRegistryImpl();

    @Override
    public void bindView(HeaderComponentModuleLayout moduleLayoutForView, int position, long id) {
        // If bind has not run yet, this call throws NullPointerException because renderer is still
        // null.
        renderer.bindLayout(moduleLayoutForView, position, id);
    }

    @Override
    public void unbindView(HeaderComponentModuleLayout t) {

    }

    @Override
    public void recycle() {

    }

    @Override
    public ExtensionRegistry getExtensions() {
        return registry;
    }

    @Override
    public int getLayoutId() {
        return BindingIds.headerComponent;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }
}
