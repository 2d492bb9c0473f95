/*
 * Renders the header module's title and subtitle from model, and closes the module's item in the
 * CmsView when the module is hidden. The factory must set model before onAttach runs. onAttach
 * fetches the CmsView and a ModuleHost looked up by model.moduleKey, then subscribes this
 * presenter for visibility changes. onDetach unsubscribes and clears both references, so onHide
 * works only between attach and detach.
 */
package header;

import app.databinding2.TwoTextBindingBase;
import app.module.ExtensionRegistry;
import app.module.ModuleHost;
import app.module.VisibilityListener;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.modules.components.header.HeaderComponentModuleLayout;

import carousel.CarouselOptions;

public class HeaderComponentPresenter implements HeaderComponentRenderer, VisibilityListener {

    HeaderComponentView view;
    CmsView viewRegistry;
    CarouselOptions model;

    ModuleHost subscription;

    HeaderComponentPresenter() {
    }

    @Override
    public void onAttach(ExtensionRegistry extensions) {
        viewRegistry = extensions.get(CmsView.class);
        subscription = extensions.getLazy(ModuleHost.class, model.moduleKey);
        subscription.addVisibilityListener(this);
    }

    @Override
    public void onDetach() {
        // This must follow onAttach, because subscription is null before the first attach and
        // after a detach.
        subscription.removeVisibilityListener(this);
        viewRegistry = null;
        subscription = null;
    }

    @Override
    public void onHide() {
        viewRegistry.closeItem(view);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void bindLayout(HeaderComponentModuleLayout container, int position, long id) {
        ((TwoTextBindingBase) container.binding).titleText.setText(model.title);
        ((TwoTextBindingBase) container.binding).subtitleText.setText(model.subtitle);
    }
}
