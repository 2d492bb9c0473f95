/*
 * Binds the edit EasyPay module layout and turns a tap on its edit button into an EditEasyPayEvent
 * posted on the event bus. The presenter does nothing else with the tap, so any reaction comes
 * from the bus subscribers. onLayoutReady runs the base class binding before it sets the button
 * delegate.
 */
package app.orderreview.presenters;

import app.checkout11.EditEasyPayEvent;
import app.converter.ModuleItem;
import app.module.BaseModelView;
import app.resources4.StringIds;
import com.evtetra.views.orderreview.customviews.EditEasyPayModuleLayout;
import org.greenrobot.eventbus.EventBus;

/**
 * Presents the edit EasyPay action; it has no model data of its own, hence the base ModuleItem model type.
 */
public class EditEasyPayPresenter extends BaseModelView<EditEasyPayModuleLayout, ModuleItem> {

    /**
     * Bus used only to post the edit event; it is set once in the constructor.
     */
    private final EventBus presenterDeps;

    public EditEasyPayPresenter(EventBus presenterDeps) {
        this.presenterDeps = presenterDeps;
    }

    @Override
    public void onLayoutReady(EditEasyPayModuleLayout layout, int flags, long id) {
        super.onLayoutReady(layout, flags, id);
        // The method reference captures this presenter, and each tap posts a new event.
        layout.setEditButtonDelegate(this::launchEditEasyPay);
    }

    private void launchEditEasyPay() {
        this.presenterDeps.post(new EditEasyPayEvent());
    }

    @Override
    public boolean isSelectable() {
        // Returning false marks the module as not selectable.
        return false;
    }

    @Override
    public int getLayoutId() {
        return StringIds.EDIT_EASY_PAY_LAYOUT;
    }

    public static class Holder extends BaseViewBinder<EditEasyPayPresenter, ModuleItem> {

        public Holder(EditEasyPayPresenter presenter) {
            super(presenter);
        }
    }
}
