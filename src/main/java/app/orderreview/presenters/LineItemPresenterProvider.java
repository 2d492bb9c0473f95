/*
 * Factory that builds a new LineItemPresenter on each get from twelve providers: nine services
 * plus three Boolean flags. create only stores the providers. newInstance passes values
 * positionally to the presenter constructor, and get resolves every provider in that same order.
 */
package app.orderreview.presenters;

import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.views.orderreview.customviews.OrderReviewLineItemModuleLayout;

import app.energylabel.EnergyLabelBinder;
import app.orderreview.OrderReviewLineItemUpdater;
import app.banner.BannerData;
import cart.ShippingCostFormatter;
import checkout.pricing.LineItemAmountSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;
import healthwarning.HealthWarningFormatter;
import modules.ModuleBinder;

public final class LineItemPresenterProvider implements Factory<LineItemPresenter> {
    private final Provider<EventBus> router;

    private final Provider<BannerData> pricing;

    private final Provider<HealthWarningFormatter> lineItemHelper;

    private final Provider<PriceFormatter> priceFormatter;

    private final Provider<ShippingCostFormatter> discountHelper;

    /**
     * The binder type is tied to the line item layout and LineItemPresenter, so only a binder for
     * this exact pairing can be injected here.
     */
    private final Provider<ModuleBinder<OrderReviewLineItemModuleLayout, LineItemPresenter>> modulePresenter;

    private final Provider<EnergyLabelBinder> resourceProvider;

    private final Provider<LineItemAmountSource> tracker;

    private final Provider<OrderReviewLineItemUpdater> analytics;

    /**
     * Boolean providers are resolved on every get, so each flag value is read when a presenter is
     * built, not when this factory is created.
     */
    private final Provider<Boolean> showTax;

    private final Provider<Boolean> showOriginalPrice;

    private final Provider<Boolean> showSavingsLabel;

    /**
     * Parameter order here, in create, in newInstance and in get must stay identical. The last
     * three parameters share the Boolean type, so swapping showTax, showOriginalPrice and
     * showSavingsLabel would still compile but would feed each flag into the wrong slot.
     */
    private LineItemPresenterProvider(Provider<EventBus> router, Provider<BannerData> pricing, Provider<HealthWarningFormatter> lineItemHelper, Provider<PriceFormatter> priceFormatter, Provider<ShippingCostFormatter> discountHelper, Provider<ModuleBinder<OrderReviewLineItemModuleLayout, LineItemPresenter>> modulePresenter, Provider<EnergyLabelBinder> resourceProvider, Provider<LineItemAmountSource> tracker, Provider<OrderReviewLineItemUpdater> analytics, Provider<Boolean> showTax, Provider<Boolean> showOriginalPrice, Provider<Boolean> showSavingsLabel) {
        this.router = router;
        this.pricing = pricing;
        this.lineItemHelper = lineItemHelper;
        this.priceFormatter = priceFormatter;
        this.discountHelper = discountHelper;
        this.modulePresenter = modulePresenter;
        this.resourceProvider = resourceProvider;
        this.tracker = tracker;
        this.analytics = analytics;
        this.showTax = showTax;
        this.showOriginalPrice = showOriginalPrice;
        this.showSavingsLabel = showSavingsLabel;
    }

    public static LineItemPresenterProvider create(Provider<EventBus> router, Provider<BannerData> pricing, Provider<HealthWarningFormatter> lineItemHelper, Provider<PriceFormatter> priceFormatter, Provider<ShippingCostFormatter> discountHelper, Provider<ModuleBinder<OrderReviewLineItemModuleLayout, LineItemPresenter>> modulePresenter, Provider<EnergyLabelBinder> resourceProvider, Provider<LineItemAmountSource> tracker, Provider<OrderReviewLineItemUpdater> analytics, Provider<Boolean> showTax, Provider<Boolean> showOriginalPrice, Provider<Boolean> showSavingsLabel) {
        return new LineItemPresenterProvider(router, pricing, lineItemHelper, priceFormatter, discountHelper, modulePresenter, resourceProvider, tracker, analytics, showTax, showOriginalPrice, showSavingsLabel);
    }

    public static LineItemPresenter newInstance(EventBus router, BannerData pricing, HealthWarningFormatter lineItemHelper, PriceFormatter priceFormatter, ShippingCostFormatter discountHelper, ModuleBinder<OrderReviewLineItemModuleLayout, LineItemPresenter> modulePresenter, EnergyLabelBinder resourceProvider, LineItemAmountSource tracker, OrderReviewLineItemUpdater analytics, Boolean showTax, Boolean showOriginalPrice, Boolean showSavingsLabel) {
        // Arguments go through positionally. For example, the tenth value, showTax, lands in the
        // presenter constructor's tenth parameter.
        return new LineItemPresenter(router, pricing, lineItemHelper, priceFormatter, discountHelper, modulePresenter, resourceProvider, tracker, analytics, showTax, showOriginalPrice, showSavingsLabel);
    }

    @Override
    public LineItemPresenter get() {
        // Twelve provider lookups per call, in field order. showTax.get() is the tenth argument
        // and showSavingsLabel.get() the last, matching newInstance's parameters one for one.
        return newInstance(this.router.get(), this.pricing.get(), this.lineItemHelper.get(), this.priceFormatter.get(), this.discountHelper.get(), this.modulePresenter.get(), this.resourceProvider.get(), this.tracker.get(), this.analytics.get(), this.showTax.get(), this.showOriginalPrice.get(), this.showSavingsLabel.get());
    }
}
