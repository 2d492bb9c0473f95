/*
 * Keeps the expand or collapse state of the waitlist refund message in the module's expanded
 * field. The binding receives this presenter, so the layout can call hideDetails and showDetails.
 * Each of these changes the flag only on a real transition, re-evaluates the binding and posts a
 * BooleanState event on the bus. Both depend on onLayoutReady having stored the layout first.
 */
package app.orderreview.presenters;

import com.evtetra.views.orderreview.customviews.WaitlistRefundMessageLayout;

import app.checkout11.BooleanState;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules2.ToggleModule;
import org.greenrobot.eventbus.EventBus;

public class WaitlistRefundPresenter extends BaseModelView<WaitlistRefundMessageLayout, ToggleModule> {

    private WaitlistRefundMessageLayout layout;
    private final EventBus router;

    public WaitlistRefundPresenter(EventBus router) {
        this.router = router;
    }

    @Override
    public void onLayoutReady(WaitlistRefundMessageLayout layout, int recycled, long layoutId) {
        super.onLayoutReady(layout, recycled, layoutId);
        // Stored for hideDetails and showDetails, which need the binding to refresh the view after
        // changing the model.
        this.layout = layout;
        this.layout.binding.setViewModel(this);
    }

    @SuppressWarnings("unused") //used for data bining
    public void hideDetails() {
        // The early return makes repeated taps idempotent: when the message is already collapsed
        // there is no rebind and no event.
        if (!model.expanded) return;

        model.expanded = false;
        // Re-evaluates every binding expression, so views reading expanded pick up the new value.
        layout.binding.invalidateAll();
        // The posted value is the opposite of the new expanded state: hiding posts createTrue and
        // showing posts createFalse.
        router.post(BooleanState.createTrue());
    }

    @SuppressWarnings("unused") //used for data bining
    public void showDetails() {
        // Guard mirrors hideDetails, so an already expanded message produces no rebind or event.
        if (model.expanded) return;

        model.expanded = true;
        layout.binding.invalidateAll();
        router.post(BooleanState.createFalse());
    }

    @Override
    public int getLayoutId() {
        return StringIds.WAITLIST_REFUND_LAYOUT;
    }

    public static class Factory extends BaseModelView.BaseViewBinder<WaitlistRefundPresenter, ToggleModule> {
        public Factory(WaitlistRefundPresenter presenter) {
            super(presenter);
        }
    }
}
