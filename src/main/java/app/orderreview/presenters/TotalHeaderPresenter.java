/*
 * Binds the total header row. The module goes to the binding, firstText is shown only when the
 * module's note is non-empty and total savings are enabled, and thirdText is registered with the
 * section tracker.
 */
package app.orderreview.presenters;

import android.view.View;

import com.evtetra.views.orderreview.customviews.TotalHeaderModuleLayout;

import app.checkout5.SectionTracker;
import app.databinding.ThreeTextBinding;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules2.TotalOrderReviewModule;

public class TotalHeaderPresenter extends BaseModelView<TotalHeaderModuleLayout, TotalOrderReviewModule> {

    private final SectionTracker visibilityTracker;
    private final boolean showTotalSavings;

    TotalHeaderPresenter(SectionTracker visibilityTracker, Boolean showTotalSavings) {
        this.visibilityTracker = visibilityTracker;
        this.showTotalSavings = showTotalSavings;
    }

    @Override
    public void onLayoutReady(TotalHeaderModuleLayout layout, int recycled, long layoutId) {
        super.onLayoutReady(layout, recycled, layoutId);
        layout.binding.setViewModel(model);
        // note is dereferenced directly, so it must be non-null. An empty note gives GONE whatever
        // the flag, and a non-empty note with showTotalSavings false also gives GONE.
        if (!model.note.isEmpty() && showTotalSavings) {
            layout.binding.firstText.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches, so the result never depends on the view's prior
            // state.
            layout.binding.firstText.setVisibility(View.GONE);
        }
        visibilityTracker.track(layout.binding.thirdText);
    }

    @Override
    public int getLayoutId() {
        return StringIds.TOTAL_HEADER_LAYOUT;
    }

    public static class Factory extends BaseViewBinder<TotalHeaderPresenter, TotalOrderReviewModule> {
        public Factory(TotalHeaderPresenter presenter) {
            super(presenter);
        }
    }
}
