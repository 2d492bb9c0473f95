/*
 * Binds a shared submit button layout to a LegacyModuleModel. The button is enabled from
 * model.active, and when active a click posts an IdValueM built from model.sortOrder on the event
 * bus.
 */
package app.presenters;

import com.evtetra.views.common.customviews.CommonSubmitButtonLayout;

import app.checkout11.IdValueM;
import checkout.modules.LegacyModuleModel;
import org.greenrobot.eventbus.EventBus;
import app.module.BaseModelView;
import resources.LayoutIds;

@Deprecated
public class SubmitButtonPresenter extends BaseModelView<CommonSubmitButtonLayout, LegacyModuleModel> {
    private EventBus dispatcher;

    public SubmitButtonPresenter(EventBus dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Reads model.sortOrder when the click happens, not when the button was bound, so it posts
     * whatever the model holds at that moment.
     */
    private void dispatchSubmit() {
        dispatcher.post(IdValueM.of(model.sortOrder));
    }

    @Override
    public void onLayoutReady(CommonSubmitButtonLayout target, int priority, long delay) {
        super.onLayoutReady(target, priority, delay);
        target.setEnableView(model.active);
        if (model.active) {
            target.setClickDelegate(() -> dispatchSubmit());
        }
    }

    @Override
    public void onViewCreated(CommonSubmitButtonLayout target) {
        super.onViewCreated(target);
        target.enable();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_submit_button;
    }

    public static class SubmitButtonPresenterFactory extends BaseViewBinder<SubmitButtonPresenter, LegacyModuleModel> {
        public SubmitButtonPresenterFactory(SubmitButtonPresenter presenter) {
            super(presenter);
        }
    }
}
