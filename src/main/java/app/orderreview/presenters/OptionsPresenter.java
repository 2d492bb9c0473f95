/*
 * Binds the shipping options row of order review. It sets a fixed title, posts OpenOptionsEvent on
 * the event bus when the row is clicked, and hands the title view to the section tracker. No field
 * of the ShippingOptionsModule is read here.
 */
package app.orderreview.presenters;

import app.events.OpenOptionsEvent;
import app.resources4.ResourceIds;
import app.resources4.StringIds;
import app.checkout5.SectionTracker;
import org.greenrobot.eventbus.EventBus;
import checkout.modules2.ShippingOptionsModule;
import com.evtetra.views.orderreview.customviews.OptionsModuleLayout;

public class OptionsPresenter extends app.module.BaseModelView<OptionsModuleLayout, ShippingOptionsModule> {
    private final EventBus navigator;
    private final SectionTracker viewBinder;

    public OptionsPresenter(EventBus navigator, SectionTracker viewBinder) {
        this.navigator = navigator;
        this.viewBinder = viewBinder;
    }

    private void onOptionsClicked() {
        navigator.post(new OpenOptionsEvent());
    }

    @Override
    public void onLayoutReady(OptionsModuleLayout view, int width, long id) {
        super.onLayoutReady(view, width, id);

        view.setTitle(ResourceIds.OPTIONS_TITLE);
        // Set on each layout pass, so a reused view gets this presenter's handler again.
        view.setClickDelegate(this::onOptionsClicked);

        viewBinder.track(view.titleView);
    }

    @Override
    public int getLayoutId() {
        return StringIds.OPTIONS_LAYOUT;
    }

    public static class OptionsHolder extends BaseViewBinder<OptionsPresenter, ShippingOptionsModule> {
        public OptionsHolder(OptionsPresenter converter) {
            super(converter);
        }
    }
}
