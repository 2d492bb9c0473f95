/*
 * Turns a single-button footer module into a presenter that holds the module's label, resource id
 * and click listener, registers that presenter with ModuleCallbacks under the given callback id,
 * and returns it.
 */
package app.footer;

import app.layout.ModuleCallbacks;
import app.module.ViewBinder;
import app.ui.footer.SingleButtonFooterModule;

public class SingleButtonPanelFactory implements ViewBinder<SingleButtonPanelPresenter, SingleButtonFooterModule> {

    SingleButtonPanelFactory() {
    }

    @Override
    public SingleButtonPanelPresenter bind(SingleButtonFooterModule footer, long callbackId) {
        SingleButtonPanelPresenter created = new SingleButtonPanelPresenter(footer.getLabel(), footer.getResId(), footer.getOnClickListener());
        ModuleCallbacks.Callbacks.register(created, callbackId);
        return created;
    }
}
