/*
 * Presenter for a styled text module. It fills the TextView with data.label and forwards clicks as
 * data.style to the injected ViewCallback. While attached, it listens for visibility changes from
 * the ModuleHost found by data.caption. onAttach must run before onHide or onDetach, since both
 * use fields that only onAttach sets, and onDetach clears those fields again.
 */
package cms.modules.text;

import android.widget.TextView;

import app.callbacks.ViewCallback;
import app.module.ExtensionRegistry;
import app.module.ModuleHost;
import app.module.ModuleView;
import app.module.VisibilityListener;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.CmsView;

public class TextModulePresenter implements TextModuleCallbacks, VisibilityListener {

    StyledButtonModule data;
    ModuleView lifecycleListener;
    ModuleHost subscription;
    CmsView serviceBus;
    private final ViewCallback actionHandler;

    TextModulePresenter (ViewCallback actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public void bindText(TextView textview, int parentWidth, long id) {
        textview.setText(data.label);
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        serviceBus = registry.get(CmsView.class);
        // The lookup is keyed by data.caption, so the binder must assign data before attach.
        subscription = registry.getLazy(ModuleHost.class, data.caption);
        subscription.addVisibilityListener(this);
    }

    @Override
    public void onDetach() {
        subscription.removeVisibilityListener(this);
        serviceBus = null;
        subscription = null;
    }

    @Override
    public void onItemClicked() {
        actionHandler.setEventListener(data.style);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {
        // Asks the CmsView to close this item, passing the view that the binder stored in
        // lifecycleListener.
        serviceBus.closeItem(lifecycleListener);
    }
}
