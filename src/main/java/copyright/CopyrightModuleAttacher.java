package copyright;

import app.module.ViewBinder;

import app.layout.ModuleCallbacks;

public class CopyrightModuleAttacher implements ViewBinder<CopyrightView, CopyrightModuleData> {

    private CopyrightPresenter presenter;

    private CopyrightViewImpl view;

    public CopyrightModuleAttacher(CopyrightPresenter presenter, CopyrightViewImpl view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public CopyrightView bind(CopyrightModuleData data, long sourceId) {
        // Both links must exist before bindView runs, since it calls refresh, which writes to the
        // presenter's view.
        view.navigator = presenter;
        presenter.view = view;
        ModuleCallbacks.CopyrightModuleCallbacksBase.attach(view, sourceId);
        return view;
    }
}
