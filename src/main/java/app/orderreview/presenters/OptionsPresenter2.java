/*
 * Shows the options row. onLayoutReady sets a fixed title resource, installs a click delegate that
 * posts a new PlaceholderK on the bus, and shows or hides the edit button from the module flag. It
 * then registers the title view with the section tracker. The layout is not stored, so nothing
 * here depends on it after binding.
 */
package app.orderreview.presenters;

import android.view.View;

import com.evtetra.views.orderreview.customviews.OptionsModuleLayout;

import app.checkout11.PlaceholderK;
import app.checkout5.SectionTracker;
import app.module.BaseModelView;
import app.resources4.ResourceIds;
import app.resources4.StringIds;
import checkout.modules2.FlagModule;
import org.greenrobot.eventbus.EventBus;

public class OptionsPresenter2 extends BaseModelView<OptionsModuleLayout, FlagModule> {

    private final EventBus router;
    private final SectionTracker visibilityTracker;

    public OptionsPresenter2(EventBus router, SectionTracker visibilityTracker) {
        this.router = router;
        this.visibilityTracker = visibilityTracker;
    }

    private void openOptionsEditor() {
        // Each click posts a fresh PlaceholderK instance; subscribers registered for that type on
        // this bus receive it.
        router.post(new PlaceholderK());
    }

    @Override
    public void onLayoutReady(OptionsModuleLayout layout, int recycled, long layoutId) {
        super.onLayoutReady(layout, recycled, layoutId);
        layout.setTitle(ResourceIds.OPTIONS_TITLE);
        layout.setClickDelegate(this::openOptionsEditor);
        // flag true gives View.GONE, which removes the edit button from layout entirely. flag
        // false gives VISIBLE. The click delegate above is installed in both cases.
        layout.setEditBtnVisibility(model.flag ? View.GONE : View.VISIBLE);
        visibilityTracker.track(layout.titleView);
    }

    @Override
    public int getLayoutId() {
        return StringIds.OPTIONS_LAYOUT;
    }

    public static class Factory extends BaseModelView.BaseViewBinder<OptionsPresenter2, FlagModule> {
        public Factory(OptionsPresenter2 presenter) {
            super(presenter);
        }
    }
}
