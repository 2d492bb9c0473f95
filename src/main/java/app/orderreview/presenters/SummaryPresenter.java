/*
 * Renders the order summary row from OrderSummaryModule. onLayoutReady pushes the header text,
 * three visibility flags, items and total label into the layout. Total savings are formatted and
 * shown only when enabled and nonzero. For estimated totals it wires a down-time info icon that
 * posts a ShowInfoEvent on the bus. The layout is held only through a WeakReference, which recycle
 * uses to clear that icon delegate. onViewCreated resets the layout offset.
 */
package app.orderreview.presenters;

import android.view.View;

import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.views.orderreview.customviews.SummaryModuleLayout;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import app.checkout11.ShowInfoEvent;
import app.checkout5.SectionTracker;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules2.OrderSummaryModule;
import org.greenrobot.eventbus.EventBus;
import numbers.Numbers;

public class SummaryPresenter extends BaseModelView<SummaryModuleLayout, OrderSummaryModule> {
    private final SectionTracker visibilityTracker;
    private final EventBus router;
    private final boolean showSavings;
    private final PriceFormatter priceFormatter;
    /**
     * Stays null until the first onLayoutReady. recycle checks for that case, while
     * bindDownTimeInfoClick relies on being called only after the reference is set.
     */
    private WeakReference<SummaryModuleLayout> layoutRef;

    SummaryPresenter(SectionTracker visibilityTracker, EventBus router, PriceFormatter priceFormatter, Boolean showSavings) {
        this.visibilityTracker = visibilityTracker;
        this.router = router;
        this.priceFormatter = priceFormatter;
        this.showSavings = showSavings;
    }

    private void openDownTimeInfo() {
        // The event's argument is passed through unchanged.
        router.post(new ShowInfoEvent(100));
    }

    private void bindDownTimeInfoClick() {
        // For non-estimated models no delegate is set here; a delegate installed earlier is
        // cleared only by recycle.
        if (model.isEstimated()) {
            SummaryModuleLayout layout = layoutRef.get();
            // The referent can be gone once the layout is no longer strongly held, so the delegate
            // is skipped rather than dereferencing null.
            if(layout != null) {
                layout.setOrderTotalDownTimeInfoIconClickDelegate(this::openDownTimeInfo);
            }
        }
    }

    @Override
    public void onLayoutReady(SummaryModuleLayout layout, int recycled, long layoutId) {
        super.onLayoutReady(layout, recycled, layoutId);
        // Replaced on every layout-ready call, so the reference always points at the most recently
        // bound layout.
        layoutRef = new WeakReference<>(layout);
        layout.setupOffsetIfItNeeds(model);
        layout.binding.setPresenter(model);
        layout.setSummaryHeaderText(model.headerText);
        layout.setupHeaderVisibility(model.includesDelivery);
        layout.setupSubHeaderVisibility(model.includesTax);
        layout.setupBeforeTaxVisibility(model.includesHandling);
        layout.setItems(model);
        layout.setTotal(model.summaryLabel);
        // Savings are hidden when Numbers.isZero reports a zero total or when showSavings is
        // false. For a total of 12 with showSavings true, the value is converted with
        // BigDecimal.valueOf, formatted by priceFormatter and shown.
        if (Numbers.isZero(model.totalAmount) || !showSavings) {
            layout.setupTotalSavingsVisibility(View.GONE);
        } else {
            // The savings text is set before the view is made visible, so the row never shows the
            // view holding stale text.
            layout.setupTotalSavings(priceFormatter.format(BigDecimal.valueOf(model.totalAmount)));
            layout.setupTotalSavingsVisibility(View.VISIBLE);
        }

        // Must follow the layoutRef assignment above, because it reads the layout through that
        // reference.
        bindDownTimeInfoClick();

        visibilityTracker.track(layout.titleView);
        visibilityTracker.track(layout.headerView);
    }

    @Override
    public void onViewCreated(SummaryModuleLayout layout) {
        super.onViewCreated(layout);
        layout.resetOffset();
    }

    @Override
    public boolean isSelectable() {
        return false;
    }


    @Override
    public void recycle() {
        super.recycle();
        // Handles both a reference never set, when no layout was bound, and a referent already
        // cleared.
        SummaryModuleLayout layout = layoutRef != null ? layoutRef.get() : null;
        if(layout != null){
            layout.clearOrderTotalDownTimeInfoIconClickDelegate();
        }
    }

    @Override
    public int getLayoutId() {
        return StringIds.SUMMARY_LAYOUT;
    }

    public static class Factory extends BaseViewBinder<SummaryPresenter, OrderSummaryModule> {
        public Factory(SummaryPresenter presenter) {
            super(presenter);
        }
    }
}
