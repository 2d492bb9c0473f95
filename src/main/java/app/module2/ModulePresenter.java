/*
 * Presenter for the stub module that closes its view in the CMS service whenever the host reports
 * it hidden. onAttach looks up the CMS service and the named ModuleHost and subscribes for
 * visibility; onDetach unsubscribes and drops both references.
 */
package app.module2;

import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ModuleHost;
import app.module.ModuleView;
import app.module.VisibilityListener;

import com.evtetra.cms.CmsView;

import modulecontext.ModuleContext;

public class ModulePresenter implements LifecycleAware, VisibilityListener {
    ModuleContext moduleContext;
    ModuleView moduleView;

    CmsView cmsService;
    ModuleHost eventSource;

    ModulePresenter() {}

    @Override
    public void onAttach(ExtensionRegistry registry) {
        cmsService = registry.get(CmsView.class);

        // Needs moduleContext, set by ModuleBinder.bind, before attach.
        eventSource = registry.getLazy(ModuleHost.class, moduleContext.name);
        eventSource.addVisibilityListener(this);
    }

    @Override
    public void onShow() {}

    @Override
    public void onHide() {
        cmsService.closeItem(moduleView);
    }

    @Override
    public void onDetach() {
        eventSource.removeVisibilityListener(this);

        cmsService = null;
        eventSource = null;
    }
}
