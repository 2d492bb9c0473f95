/*
 * Placeholder strip view on GlobalLayoutPosition. It owns its own extension registry and forwards
 * owner changes and release to the presenter. Its layout comes from StringIds.placeholderLayout,
 * and it cannot be selected.
 */
package app.strip;

import android.view.View;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;
import app.plp5.StringIds;
import sticky.GlobalLayoutPosition;

class PlaceholderView extends GlobalLayoutPosition implements ModuleView<View> {
    /**
     * One registry per view; PlaceholderAttacher registers the presenter here as its
     * LifecycleAware extension.
     */
    ExtensionRegistry childRouter = new ExtensionRegistryImpl();
    PlaceholderPresenter presenter;

    /**
     * Needs presenter set by PlaceholderAttacher.bind first; the owner becomes the presenter's
     * item state.
     */
    @Override
    public void setOwner(GlobalLayoutPosition owner) {
        presenter.setItemState(owner);
    }

    /**
     * Detaches the presenter, and like setOwner needs it to have been set.
     */
    @Override
    public void release() {
        presenter.detach();

    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void recycle() {

    }

    @Override
    public ExtensionRegistry getExtensions() {
        return childRouter;
    }

    /**
     * Only passes the element, index and code on to GlobalLayoutPosition.onBind; unbindView and
     * recycle do nothing.
     */
    @Override
    public void bindView(View element, int index, long code) {
        super.onBind(element, index, code);
    }

    @Override
    public void unbindView(View o) {

    }

    @Override
    public int getLayoutId() {
        return StringIds.placeholderLayout;
    }
}
