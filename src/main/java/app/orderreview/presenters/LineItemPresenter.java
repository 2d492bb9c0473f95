/*
 * Binds one order review line item from an InStockModel to its layout and turns taps into event
 * bus posts. onLayoutReady runs a fixed sequence of bind steps. Each step shows or hides a layout
 * row based on the item's discounts, costs, promotions and visibility flags, and the layout is
 * then handed to the module binder. Three flags fixed at construction decide whether a discounted
 * price, promotion-driven quantity controls and a unit price are shown. Prices go through one of
 * two formatters: the injected PriceFormatter, or a string resource when a Resources is passed.
 */
package app.orderreview.presenters;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;

import app.databinding.OrderDetailsBinding;
import app.energylabel.EnergyLabelBinder;
import app.events.DecreaseQuantity;
import app.checkout11.LineItemWrapper;
import app.events.OpenUrlAction;
import app.events.ProductSelection;
import app.module.BaseModelView;
import app.orderreview.OrderReviewLineItemUpdater;
import app.resources4.ResourceIds;
import app.resources4.StringIds;
import org.greenrobot.eventbus.EventBus;
import checkout.modules2.InStockModel;
import checkout.pricing.LineItemAmountSource;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.DiscountBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.LineItemBOExtensions;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;
import com.evtetra.views.orderreview.customviews.OrderReviewLineItemModuleLayout;
import app.banner.BannerData;
import cart.ShippingCostFormatter;
import healthwarning.HealthWarningFormatter;
import numbers.Numbers;
import modules.ModuleBinder;

import java.math.BigDecimal;

public class LineItemPresenter extends BaseModelView<OrderReviewLineItemModuleLayout, InStockModel> {
    private final OrderReviewLineItemUpdater lineItemUpdater;
    private final BannerData productNumberFormatter;
    private final PriceFormatter priceFormatter;
    private final LineItemAmountSource discountedPriceCalculator;
    private final EventBus navigator;
    private final HealthWarningFormatter healthWarningFormatter;
    private final EnergyLabelBinder urlResolver;
    private final ShippingCostFormatter attributeFormatter;
    private final ModuleBinder<OrderReviewLineItemModuleLayout, LineItemPresenter> moduleBinder;
    /**
     * Set once in the constructor, so these flags apply to every item this presenter binds.
     */
    private final boolean showDiscountedPrice;
    private final boolean showPromotions;
    private final boolean showUnitPrice;

    /**
     * The three Boolean arguments are unboxed into primitive fields, so passing null throws a
     * NullPointerException.
     */
    public LineItemPresenter(EventBus navigator,
                             BannerData productNumberFormatter,
                             HealthWarningFormatter healthWarningFormatter,
                             PriceFormatter priceFormatter,
                             ShippingCostFormatter attributeFormatter,
                             ModuleBinder<OrderReviewLineItemModuleLayout, LineItemPresenter> moduleBinder,
                             EnergyLabelBinder urlResolver,
                             LineItemAmountSource discountedPriceCalculator,
                             OrderReviewLineItemUpdater lineItemUpdater,
                             Boolean showDiscountedPrice,
                             Boolean showUnitPrice,
                             Boolean showPromotions) {
        this.navigator = navigator;
        this.productNumberFormatter = productNumberFormatter;

        this.healthWarningFormatter = healthWarningFormatter;
        this.priceFormatter = priceFormatter;
        this.attributeFormatter = attributeFormatter;
        this.moduleBinder = moduleBinder;
        this.urlResolver = urlResolver;
        this.discountedPriceCalculator = discountedPriceCalculator;
        this.lineItemUpdater = lineItemUpdater;
        this.showDiscountedPrice = showDiscountedPrice;
        this.showUnitPrice = showUnitPrice;
        this.showPromotions = showPromotions;
    }

    private void onHealthWarningClicked() {
        // The value returned by format is handed to addDisposables rather than dropped.
        addDisposables(healthWarningFormatter.format(model.getItem().skn, model.getItem().healthWarningCodes));
    }

    private void updateDeliveryState(OrderReviewLineItemModuleLayout layout) {
        // Quantity controls need all three conditions: promotions enabled, the model asking for a
        // stepper, and isCartTypeGooglePayExpress returning false. If any one fails, the divider
        // is shown instead.
        if (!showPromotions || !model.getShowQuantityStepper() || model.isCartTypeGooglePayExpress()) {
            layout.showEasyPayDivider();
        } else {
            layout.showQuantityControls();
        }
    }

    /**
     * Formats the amount with the PRICE_FORMAT resource string.
     */
    private String formatPrice(double price, Resources resources) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 arrives as
        // 0.1000000000000000055511151231257827021181583404541015625; rounding is left to the
        // PRICE_FORMAT pattern.
        return resources.getString(ResourceIds.PRICE_FORMAT, new BigDecimal(price));
    }

    /**
     * Clicks pass through this method so that the tracer's exit call in finally runs even when the
     * handler throws.
     */
    private static void onEnergyLabelClicked(LineItemPresenter presenter, String url, View energyLabel) {
        app.capture.ClickTracer.onClickEnter(energyLabel);
        try {
            presenter.handleEnergyLabelClick(url, energyLabel);
        } finally {
            app.capture.ClickTracer.onClickExit();
        }
    }

    private void handleEnergyLabelClick(String url, View energyLabel) {
        navigator.post(new OpenUrlAction(urlResolver.formatLabel(url)));
    }

    private void onMoreInfoClicked() {
        navigator.post(new LineItemWrapper(model.getItem()));
    }

    private void onMinusQuantityClicked() {
        navigator.post(new DecreaseQuantity(model.getItem()));
    }

    private void onPlusQuantityClicked() {
        // A plus tap posts only while the limit is above the current quantity. With a limit of 5,
        // quantity 4 posts ProductSelection and quantity 5 does nothing.
        if (model.getItem().maximumQuantityLimit > model.getItem().getQuantity()) {
            navigator.post(new ProductSelection(model.getItem()));
        }
    }

    private void bindMultiQuantityDiscount(OrderReviewLineItemModuleLayout layout) {
        // Finds the first discount named MULTI_QUANTITY_PRICE, or DiscountBO.NULL when there is
        // none; the check below compares by reference against that same NULL object.
        DiscountBO possibleMultiQtyDiscount = SearchUtils.findFirstOrDefault(discountBO -> "MULTI_QUANTITY_PRICE".equals(discountBO.name), model.getItem().discounts, DiscountBO.NULL);
        if (DiscountBO.NULL != possibleMultiQtyDiscount) {
            bindBuyMoreSaveMore(layout, possibleMultiQtyDiscount);
        } else {
            layout.hideBuyMoreSaveMore();
            layout.hideQuantity();
        }
    }

    private void bindEnergyLabel(OrderReviewLineItemModuleLayout layout) {
        String label = model.getItem().getEnergyClass();
        String labelUrl = model.getItem().getEnergyLabelUrl();
        // Any non-empty energy class is bound; an empty one hides the label.
        if (!"".equals(label)) {
            urlResolver.bindImage(layout.binding.energyLabelView, label, labelUrl);
            // Visibility is checked after bindImage, and the click listener is attached only when
            // the label is visible at that point.
            if (layout.isEnergyLabelVisible()) {
                layout.setEnergyLabelClickListener(energyLabel -> {
                    onEnergyLabelClicked(this, labelUrl, energyLabel);
                });
            }
        } else {
            layout.hideEnergyLabel();
        }
    }

    private void bindMoreInformation(OrderReviewLineItemModuleLayout layout) {
        if (model.getMoreInformationVisibility()) {
            layout.showQuantityRow();
            layout.setMoreInformationClickListener(this::onMoreInfoClicked);
        } else {
            layout.hideWarning();
        }
    }

    private void bindBuyMoreSaveMore(OrderReviewLineItemModuleLayout layout, DiscountBO multiQtyDiscount) {
        // Formats through the PRICE_FORMAT resource, so the amount is shown only when that string
        // has non-blank text. Afterwards the buy-more-save-more row is hidden in both branches.
        String price = formatPrice(multiQtyDiscount.amount, layout.getResources());
        if (ReferenceCheckerHelper.hasNonBlankText(price)) {
            layout.showDetailRows();
            layout.setOmsBuyMoreSaveMoreDiscountAmount(price);
        } else {
            layout.hideQuantity();
        }
        layout.hideBuyMoreSaveMore();
    }

    private void bindBrandLabel(OrderReviewLineItemModuleLayout layout) {
        // The text comes from getEnergyDataSheetUrl and is bound by the energy label binder; a
        // blank value hides the footer line.
        String brandLabel = model.getItem().getEnergyDataSheetUrl();
        if (ReferenceCheckerHelper.hasNonBlankText(brandLabel)) {
            urlResolver.bindText(layout.binding.textView26, brandLabel);
        } else {
            layout.hideFooterLine();
        }
    }

    private void bindOriginalPrice(OrderReviewLineItemModuleLayout layout, String discPrice) {
        // statusView is also written by bindLineItemPrice, so whichever runs last decides its
        // text.
        layout.setTextView(layout.statusView, discPrice);
    }

    private void bindHealthWarning(OrderReviewLineItemModuleLayout layout) {
        layout.setCanBeDelivered(model.getCanThisItemBeDelivered());
        layout.setProductHealthWarningDetailsClickDelegate(this::onHealthWarningClicked);
    }

    private void bindPromotions(OrderReviewLineItemModuleLayout layout) {
        PromotionalSummaryItemBO promotionalSummaryItem = LineItemBOExtensions.findPromotionalSummaryItem(model.getItem(),
                "PROMOTION");
        // -1 marks a missing promotion summary item. An amount of 2.5 is formatted and shown,
        // while -1 hides the row.
        if (-1 != promotionalSummaryItem.getDiscountAmount()) {
            layout.showPaymentNotice(formatPrice(promotionalSummaryItem.getDiscountAmount(), layout.getResources()));
        } else {
            layout.hidePaymentNotice();
        }

        // Looked up separately from the promotion above, so one line item can show both a
        // promotion amount and a promotional code amount.
        PromotionalSummaryItemBO promotionalCode = LineItemBOExtensions.findPromotionalSummaryItem(model.getItem(),
                "PROMOTIONAL_CODE");
        if (-1 != promotionalCode.getDiscountAmount()) {
            layout.showNotice(formatPrice(promotionalCode.getDiscountAmount(), layout.getResources()));
        } else {
            // bindUnitPrice runs later in onLayoutReady and calls the same showNotice and
            // hideDetailRows, so when showUnitPrice is on, its call comes last.
            layout.hideDetailRows();
        }
    }

    void bindCustomerNotice(OrderReviewLineItemModuleLayout layout) {
        // A visible label with a blank description is hidden the same way as an invisible one.
        if (model.getShLabelVisibility()) {
            String attr = attributeFormatter.describe(model.getItem());
            if (ReferenceCheckerHelper.hasNonBlankText(attr)) {
                layout.showNoticeRow(attr);
            } else {
                layout.hideNoticeRow();
            }
        } else {
            layout.hideNoticeRow();
        }
    }

    void bindPriceOrWeight(OrderReviewLineItemModuleLayout layout) {
        if (model.getSubtotalVisibility()) {
            // Uses the injected PriceFormatter, not the PRICE_FORMAT resource.
            layout.setTextView(layout.paymentNoticeValueView, formatPrice(model.getItem().getTotal()));
        } else {
            layout.hidePaymentRows();
        }
    }

    void bindTax(OrderReviewLineItemModuleLayout layout) {
        if (model.getTaxLabelVisibility()) {
            layout.showPaymentRows();
            // Only a cost named exactly tax counts. When none is found, the row is still shown,
            // formatted from 0.
            CostBO tax = SearchUtils.findFirstOrDefault(costBO -> "tax".equals(costBO.name), model.getItem().costs, CostBO.NULL);
            double taxSum = tax != CostBO.NULL ? tax.amount : 0;
            layout.setTextView(layout.detailView, formatPrice(taxSum));
        } else {
            layout.hideFooterRow();
        }
    }

    public void bindLineItemPrice(OrderReviewLineItemModuleLayout layout, LineItemBO lineItem) {
        layout.setTextView(layout.statusView, formatPrice(lineItem.getTotal()));
    }

    /**
     * Also converts through new BigDecimal(double), so the formatter receives the exact binary
     * value of the double.
     */
    public String formatPrice(double price) {
        return priceFormatter.format(new BigDecimal(price));
    }

    @Override
    public void onLayoutReady(OrderReviewLineItemModuleLayout view, int width, long id) {
        super.onLayoutReady(view, width, id);

        bindSavings(view);

        // The formatted product number fills both the product number and the warning text, and the
        // warning is shown here; bindMoreInformation may hide it later in this method.
        final String productNumber = productNumberFormatter.format(model.getItem());
        view.setProductNumber(productNumber);
        view.setWarningText(productNumber);
        view.showWarning();
        view.loadProductImage(model.getItem().getImageUrl());
        view.setDescription(model.getItem().getProductDescription());
        view.setQuantityDescription(model.getItem().getQuantity());

        lineItemUpdater.updatePayments(view, model);
        view.setEstimatedDeliveryMessage(model.getEstimatedDeliveryMessage());
        bindHealthWarning(view);
        updateDeliveryState(view);
        String discountedPrice;
        // Example with showDiscountedPrice on, a qvc price of 20 and a calculated amount of 15:
        // statusView shows 20 struck through and the discounted view shows 15. With a zero qvc
        // price or the flag off, statusView shows 15 without strike-through, and the discounted
        // view is hidden but still set to 15.
        if (showDiscountedPrice && !Numbers.isZero(model.getItem().getQvcPrice())) {
            view.setProductDiscountedPriceVisibility(View.VISIBLE);
            discountedPrice = formatPrice(model.getItem().getQvcPrice());
            // Strike through the regular price while a discounted price is shown
            view.statusView.setPaintFlags(view.statusView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setProductDiscountedPriceVisibility(View.GONE);
            // A recycled row may still carry the strike-through from a discounted item.
            view.statusView.setPaintFlags(view.statusView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            discountedPrice = formatPrice(discountedPriceCalculator.getAmount(model.getItem()));
        }
        bindOriginalPrice(view, discountedPrice);
        // Set in both branches, so the text stays current even while the view is hidden.
        view.setProductDiscountedPrice(formatPrice(discountedPriceCalculator.getAmount(model.getItem())));
        view.setOmsDiscount(model.getItem().estimatedDeliveryDateDesc);

        bindCustomerNotice(view);

        bindPromotions(view);

        if (showUnitPrice) {
            bindUnitPrice(view);
        }

        bindEmployeeDiscount(view);
        bindTax(view);
        bindPriceOrWeight(view);
        bindEnergyLabel(view);
        bindBrandLabel(view);
        bindAttribute(view);
        // Runs after bindPromotions and bindUnitPrice, and may show the detail rows again through
        // bindBuyMoreSaveMore.
        bindMultiQuantityDiscount(view);
        bindMoreInformation(view);
        bindQuantityControls(view);
        view.binding.setOptionalFlag(model.isDowntime());
        // Called last, after every bind step above has run.
        moduleBinder.bind(view, this);
    }

    @Override
    public void onViewCreated(OrderReviewLineItemModuleLayout view) {
        super.onViewCreated(view);
        // Views are reset when created; later binds change only what their own show and hide calls
        // touch.
        view.resetViews();
    }

    public void bindQuantityControls(OrderReviewLineItemModuleLayout layout) {
        layout.setQuantityText(model.getItem().getQuantity(), model.getItem().getProductDescription());
        layout.setMinusQuantityClickListener(this::onMinusQuantityClicked);
        // The plus listener goes through onPlusQuantityClicked, which enforces the maximum
        // quantity; the minus listener posts with no lower-bound check here.
        layout.setQuantityControls(model.getItem(), this::onPlusQuantityClicked);
    }

    void bindAttribute(OrderReviewLineItemModuleLayout layout) {
        if (model.getBasePriceVisibility()) {
            String attr = attributeFormatter.describe(model.getItem());
            if (ReferenceCheckerHelper.hasNonBlankText(attr)) {
                layout.showGiftMessage(attr);
            } else {
                layout.hideStatus();
            }
        } else {
            layout.hideStatus();
        }
    }

    void bindEmployeeDiscount(OrderReviewLineItemModuleLayout layout) {
        // Defaults to null rather than DiscountBO.NULL, so the check below is a plain null test.
        final DiscountBO discount = SearchUtils.findFirstOrDefault(bo -> "EMPLOYEE".equals(bo.name),
                                                       model.getItem().discounts,
                                                       null);
        if (ReferenceCheckerHelper.isNotNull(discount)) {
            layout.showInfoRows();
            layout.setOmsEmployeeDiscount(formatPrice(discount.amount, layout.getResources()));
            layout.hideNotice();
        } else {
            layout.hideSubscriptionInfo();
            layout.hideNotice();
        }
    }

    void bindSavings(OrderReviewLineItemModuleLayout layout) {
        if (model.getItem().hasGiftWrap()) {
            layout.showSubscription(formatPrice(model.getItem().getGiftWrapAmount()));
        } else {
            layout.hideSubscription();
        }
    }

    @Override
    public int getLayoutId() {
        return StringIds.LINE_ITEM_LAYOUT;
    }

    void bindUnitPrice(OrderReviewLineItemModuleLayout layout) {
        DiscountBO discount = LineItemBOExtensions.findDiscount(model.getItem(), "UNIT_PRICE");

        // Both conditions must hold: an amount different from DiscountBO.DEFAULT_AMOUNT and the
        // name UNIT_PRICE. For example, a UNIT_PRICE discount of 3.2 shows the UNIT_PRICE_FORMAT
        // text, while an amount equal to the default hides the detail rows.
        if (DiscountBO.DEFAULT_AMOUNT.doubleValue() != discount.amount && discount.name.equals("UNIT_PRICE")) {
            final String unitPrice = formatPrice(discount.amount);
            layout.showNotice(layout.getResources().getString(ResourceIds.UNIT_PRICE_FORMAT, unitPrice));
        } else {
            layout.hideDetailRows();
        }
    }

    /**
     * Holder that wraps one LineItemPresenter and adds nothing to BaseViewBinder.
     */
    public static class LineItemHolder extends BaseModelView.BaseViewBinder<LineItemPresenter, InStockModel> {
        public LineItemHolder(LineItemPresenter converter) {
            super(converter);
        }
    }

}
