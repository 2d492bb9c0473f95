/*
 * Binds one in-stock cart line, a CheckoutInStockItem model, into a CartInStockModuleLayout. It
 * fills the product image through Glide, description and accessibility texts, per-item and
 * discounted prices, the tax label, promotions, the energy label, gift wrap and the quantity
 * controls. Layout clicks are forwarded to the MediatorHelper or recorded through the analytics
 * trackers. bindView stores discountShown, which refreshPrice later reuses, so refreshPrice
 * expects an earlier bindView. unbindView undoes the offset that bindView set up, and the nested
 * factory registers each bound item as its own ModuleCallbacks extension.
 */
package app.cart.emptycart;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import numbers.Numbers;

import analytics.checkout.CartTracker;

import app.layout.ModuleCallbacks;

import app.capture.ClickTracer;

import app.checkout.CheckoutInStockItem;

import modules.ModuleBinder;
import cartui.ProductPricing2;

import com.bumptech.glide.Glide;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.mediators.MediatorHelper;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.LineItemBOExtensions;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;
import com.evtetra.views.shoppingcart.customviews.CartInStockModuleLayout;

import app.energylabel.EnergyLabelBinder;

import events.SaveForLaterEvents;

import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.Locale;

import app.module.BaseModelView;

import checkout.pricing.LineItemAmountSource;

import app.banner.BannerData;

import resources.ColorIds;
import resources.LayoutIds;
import app.resources4.StringIds;

import tracking.AnalyticsTracker;

public class CartInStockItem extends BaseModelView<CartInStockModuleLayout, CheckoutInStockItem> implements ModuleCallbacks {

    private final PriceFormatter priceFormatter;
    private final MediatorHelper cartMediator;
    private final ModuleBinder<CartInStockModuleLayout, CartInStockItem> viewBinder;
    private final BannerData colorSizeFormatter;
    private final ProductPricing2 discountFormatter;
    private final AnalyticsTracker analyticsTracker;
    private final CartTracker qsfTracker;
    private final EnergyLabelBinder energyLabelBinder;
    private final LineItemAmountSource amountSource;
    /**
     * Flags fixed at construction: discountEnabled lets a nonzero getQvcPrice be shown as a
     * separate per-item price, and editCartEnabled gates the edit button.
     */
    private final boolean discountEnabled;
    private final boolean editCartEnabled;
    /**
     * Only mutable field: it is recomputed in each bindView from discountEnabled and the line
     * item, and read by refreshPrice so a later price refresh keeps the discount styling of the
     * last bind.
     */
    private boolean discountShown;

    public CartInStockItem(PriceFormatter priceFormatter, MediatorHelper cartMediator, ModuleBinder<CartInStockModuleLayout, CartInStockItem> viewBinder, BannerData colorSizeFormatter, ProductPricing2 discountFormatter, AnalyticsTracker analyticsTracker, CartTracker qsfTracker, EnergyLabelBinder energyLabelBinder, LineItemAmountSource amountSource, Boolean discountEnabled, Boolean editCartEnabled) {
        this.priceFormatter = priceFormatter;
        this.cartMediator = cartMediator;
        this.viewBinder = viewBinder;
        this.colorSizeFormatter = colorSizeFormatter;
        this.discountFormatter = discountFormatter;
        this.analyticsTracker = analyticsTracker;
        this.qsfTracker = qsfTracker;
        this.energyLabelBinder = energyLabelBinder;
        this.amountSource = amountSource;
        this.discountEnabled = discountEnabled;
        this.editCartEnabled = editCartEnabled;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    private void showGiftWrap(CartInStockModuleLayout layout) {
        layout.setGiftWrapVisibility(true);
        // Case-sensitive match on the cost named "giftwrap"; the first match wins, and with no
        // match the CostBO.NULL default is used.
        CostBO giftWrapCost = SearchUtils.findFirstOrDefault(cost -> "giftwrap".equals(cost.name) , model.lineItem.costs, CostBO.NULL);
        if (giftWrapCost != null) {
            layout.setGiftWrapText(formatPrice(giftWrapCost.amount));
        }
    }

    /**
     * new BigDecimal(double) keeps the double's exact binary value (0.1 becomes
     * 0.1000000000000000055...), so display rounding is left entirely to PriceFormatter.
     */
    private String formatPrice(double value) {
        return priceFormatter.format(new BigDecimal(value));
    }

    /**
     * The line total comes from the injected LineItemAmountSource; only refreshPrice uses the line
     * item's own getTotal instead.
     */
    private double computeTotalPrice() {
        return amountSource.getAmount(model.lineItem);
    }

    private int taxLabelResId(LineItemBO lineItem) {
        // Returns -1 when no tax label applies, both for a null tax type and for any enum value
        // the switch does not list.
        if (lineItem.taxTypeBO == null) {
            return -1;
        }
        switch (lineItem.taxTypeBO) {
            case TAXABLE:
                return StringIds.taxable;
            // REDUCED_TAX shares the plain taxable label.
            case REDUCED_TAX:
                return StringIds.taxable;
            case TAX_EXEMPT:
                return StringIds.taxExempt;
        }
        return -1;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void bindView(CartInStockModuleLayout layout, int i, long l) {
        super.bindView(layout, i, l);

        // The Glide request takes its context from the image view itself, and an empty
        // RequestOptions leaves Glide's defaults in place.
        Glide.with(layout.productImage.getContext()).load(model.lineItem.getImageUrl()).apply(new RequestOptions()).into(layout.productImage);

        String value1 = model.lineItem.getProductDescription();
        layout.topPromoText.setText(value1);
        // The badge, save-for-later, EzPay and edit labels all embed the product description; the
        // EzPay and edit labels also take the quantity as their first format argument.
        layout.badgeImage.setContentDescription(layout.getContext().getString(StringIds.badgeImageDescription,value1));
        layout.saveForLaterButton.setContentDescription(layout.getContext().getString(StringIds.saveForLaterDescription,value1));
        layout.ezPayButton.setContentDescription(layout.getContext().getString(StringIds.ezPayButtonDescription,model.lineItem.getQuantity(),value1));
        layout.editButton.setContentDescription(layout.getContext().getString(StringIds.editButtonDescription,model.lineItem.getQuantity(),value1));

        // inStock is copied onto the layout before setupOffsetIfItNeeds, which receives the whole
        // model.
        layout.inStock = model.inStock;
        layout.setupOffsetIfItNeeds(model);
        String colorSizeAsString = colorSizeFormatter.format(model.lineItem);
        layout.setColorSizeProductNumber(colorSizeAsString);
        String priceEach;
        // Example with discounts enabled: a qvc price of 49.99 and an amount-source value of 39.99
        // give a per-item price of 49.99 plus a visible discounted line of 39.99. With a qvc price
        // of 0 or the flag off, the per-item price is the amount-source value and the discounted
        // line is gone.
        if (discountEnabled && !Numbers.isZero(model.lineItem.getQvcPrice())) {
            priceEach = formatPrice(model.lineItem.getQvcPrice());
            layout.setProductDiscountedPrice(formatPrice(computeTotalPrice()));
            layout.setCartProductDiscountedPriceVisibility(View.VISIBLE);
        } else {
            priceEach = formatPrice(computeTotalPrice());
            layout.setCartProductDiscountedPriceVisibility(View.GONE);
        }
        String productNumber = model.lineItem.getProductNumber();
        // The product number is trimmed and split on runs of whitespace; a null number yields an
        // empty array, so both variant parts fall back to "000".
        String[] productNumberObject = productNumber != null ? productNumber.trim().split("\\s+") : new String[0];
        // Example: "A12 345 678" gives "345" and "678", and "A12 345" gives "345" and "000". "A12"
        // gives "000" twice, so the edit button stays hidden even with the flag on.
        String value2 = (productNumberObject.length > 1) ? productNumberObject[1] : "000";
        String value3 = (productNumberObject.length > 2) ? productNumberObject[2] : "000";
        boolean colorSizeHasValue=true;
        if(value2.equals("000") && value3.equals("000"))
        {
            colorSizeHasValue=false;
        }
        // show edit button conditionally when there is value present in color_size varients and feature flag is enabled
        layout.setEditCartButtonVisibility(editCartEnabled && colorSizeHasValue ?View.VISIBLE:View.GONE);
        // Same condition as the price branch above, stored here for refreshPrice.
        discountShown = discountEnabled && !Numbers.isZero(model.lineItem.getQvcPrice());
        layout.setPrice(priceEach, taxLabelResId(model.lineItem), discountShown);
        layout.setTelsaTiaVisibility(model.lineItem.giftOptionEligible);
        energyLabelBinder.bindImage(layout.getEnergyLabel(), model.lineItem.getEnergyClass(), model.lineItem.getEnergyLabelUrl());
        energyLabelBinder.bindText(layout.getProductDataSheetTextView(), model.lineItem.getEnergyDataSheetUrl());

        // The Qsf details text shows only when flags is non-null and isDropShip is true; null
        // flags hide it.
        layout.qsfDetailsText.setVisibility(
                model.lineItem.flags != null && model.lineItem.flags.isDropShip ? View.VISIBLE : View.GONE
        );
        bindPromotions(layout);
        String value = discountFormatter.formatDiscounts(model.lineItem);
        layout.setDiscounts(value);
        // The discounts line is hidden unless ReferenceCheckerHelper reports non-blank text for
        // the formatted value.
        layout.discountsText.setVisibility(ReferenceCheckerHelper.hasNonBlankText(value) ? View.VISIBLE : View.GONE);
        // Click delegates and quantity controls are wired only for visible models; an invisible
        // model gets none of them here.
        if (model.visible) {
            layout.setOnSaveForLaterClickDelegate(this::onSaveForLater);
            layout.setOnTelsaTiaClickDelegate(this::onTelsaTiaClick);
            layout.setOnPdpClickDelegate(this::onPdpClick);
            layout.setOnEditItemClickDelegate(this::onEditItemClick);
            layout.setOnRemoveButtonClickDelegate(this::onRemoveClick);
            // headerView shows the quantity and backButton decrements it; closeButton below is the
            // increment control.
            layout.binding.headerView.setText(String.valueOf(model.lineItem.getQuantity()));
            // Formats with the device default locale, with the quantity and then the product
            // description as arguments.
            layout.binding.headerView.setContentDescription(String.format(Locale.getDefault(), layout.getContext().getString(StringIds.quantityDescription), model.lineItem.getQuantity() , value1));
            layout.binding.backButton.setOnClickListener(view -> {
                onDecrementClick(this, view);
            });
            // The increment button is greyed and disabled whenever quantity is not below the maximum.
            int buttonColor = model.lineItem.maximumQuantityLimit > model.lineItem.getQuantity() ? ColorIds.enabledButtonColor : ColorIds.disabledButtonColor;
            layout.binding.closeButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(layout.getContext(), buttonColor)));
            // Enabled state uses the same comparison as the tint. With a limit of 5, quantity 4
            // stays enabled and a click requests 5, while quantity 5 disables the button.
            layout.binding.closeButton.setEnabled(model.lineItem.maximumQuantityLimit > model.lineItem.getQuantity());
            layout.binding.closeButton.setOnClickListener(view -> {
                onIncrementClick(this, view);
            });
            layout.setOnEzPayDetailsOverlayClickDelegate(this::showEzPayDetails);
            layout.setOnQsfDetailsClickDelegate(this::showQsfDetails);
        }
        // The row description joins the product description and the colour-size text with one
        // space.
        layout.setContentDescription(value1 + ' ' + colorSizeAsString);
        layout.setTelsaTiaApplied(model.lineItem.hasTelsaTia());
        // Gift wrap visibility is set in both branches, so the layout never keeps the state of an
        // earlier bind.
        if (model.lineItem.hasGiftWrap()) {
            showGiftWrap(layout);
        } else {
            layout.setGiftWrapVisibility(false);
        }
        // ModuleBinder runs last, after every field above is set, and receives this item as its
        // second argument.
        viewBinder.bind(layout, this);
    }

    @Override
    public void unbindView(CartInStockModuleLayout layout) {
        super.unbindView(layout);
        // Undoes the offset applied by setupOffsetIfItNeeds during bindView.
        layout.resetOffset();
    }

    private static void onIncrementClick(CartInStockItem cartItem, View view) {
        // Tracing brackets the quantity change; the call in finally runs even when the mediator
        // call throws.
        ClickTracer.g(view);
        try {
            cartItem.incrementQuantity(view);
        } finally {
            ClickTracer.h();
        }
    }

    private static void onDecrementClick(CartInStockItem cartItem, View view) {
        // Same bracketing as onIncrementClick, for the decrement path.
        ClickTracer.g(view);
        try {
            cartItem.decrementQuantity(view);
        } finally {
            ClickTracer.h();
        }
    }

    @Override
    public void recycle() {

    }

    @Override
    public long getItemId(int i) {
        // The item id is the model's hash code, so two models with equal hashes share an id.
        return model.hashCode();
    }

    private void onSaveForLater() {
        // The analytics event is built from the model position and the line item's description,
        // number, index, quantity, category, skn and groupSet.
        analyticsTracker.track(SaveForLaterEvents.create(model.position, model.lineItem.getProductDescription(), model.lineItem.getProductNumber(), model.lineItem.getIndex(), model.lineItem.getQuantity(), model.lineItem.shoppingCategory,model.lineItem.skn,model.lineItem.groupSet));
    }

    /**
     * Gift option, product page, edit and remove clicks each map to one MediatorHelper call.
     * Product page and edit pass the whole model, and the others pass only the line item.
     */
    private void onTelsaTiaClick() {
        cartMediator.onGiftOptionClicked(model.lineItem);
    }

    private void onPdpClick() {
        cartMediator.onProductPageClicked(model);
    }

    private void onEditItemClick() {
        cartMediator.onEditItemClicked(model);
    }

    private void onRemoveClick() { cartMediator.removeItem(model.lineItem); }

    private void decrementQuantity(View view) {
        // Requests one less than the current quantity, for example 3 becomes 2; the new value goes
        // to the mediator, and the model is not changed here.
        cartMediator.changeQuantity(model.lineItem, model.lineItem.getQuantity() - 1);
    }

    private void incrementQuantity(View view) {
        // Requests one more than the current quantity; the closeButton that calls this is disabled
        // once the quantity reaches maximumQuantityLimit.
        cartMediator.changeQuantity(model.lineItem, model.lineItem.getQuantity() + 1);
    }

    private void showEzPayDetails() {
        // Looks up the offer description under the "EzPay" key and hands it to the mediator to
        // show.
        String description = LineItemBOExtensions.getOfferDescription(model.lineItem, "EzPay");
        cartMediator.showEzPayDetails(description);
    }

    private void showQsfDetails() {
        // Shows the Qsf details first, then records the financing click with the "Qsf" offer
        // description and the getObvaLorTerm value.
        cartMediator.showQsf();
        qsfTracker.trackFinancingClick(
                LineItemBOExtensions.getOfferDescription(model.lineItem, "Qsf"),
                LineItemBOExtensions.getObvaLorTerm(model.lineItem));
    }

    private void bindPromotions(CartInStockModuleLayout layout) {
        // -1 marks an absent promotion: the "PROMOTION" entry drives the bottom promo and
        // "PROMOTIONAL_CODE" the top one. Amounts go through BigDecimal.valueOf, which uses the
        // double's shortest decimal string, unlike formatPrice.
        PromotionalSummaryItemBO discount = LineItemBOExtensions.findPromotionalSummaryItem(model.lineItem, "PROMOTION");
        if ( -1 != discount.getDiscountAmount()) {
            layout.setBottomPromo(priceFormatter.format(BigDecimal.valueOf(discount.getDiscountAmount())));
        } else {
            layout.hideBottomPromo();
        }
        PromotionalSummaryItemBO promoCode = LineItemBOExtensions.findPromotionalSummaryItem(model.lineItem, "PROMOTIONAL_CODE");
        if (-1 != promoCode.getDiscountAmount()) {
            layout.setTopPromo(priceFormatter.format(BigDecimal.valueOf(promoCode.getDiscountAmount())));
        } else {
            layout.hideTopPromo();
        }
    }

    public void refreshPrice(CartInStockModuleLayout layout, LineItemBO lineItem) {
        // Uses the line item's own getTotal rather than the amount source, and the discountShown
        // from the last bindView; called before any bindView, it passes false.
        layout.setPrice(formatPrice(lineItem.getTotal()), taxLabelResId(lineItem), discountShown);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cartInStockModule;
    }

    /**
     * Factory that binds models to CartInStockItem views and registers each bound item under
     * ModuleCallbacks.
     */
    public static class CartInStockItemFactory extends BaseViewBinder<CartInStockItem, CheckoutInStockItem> {
        public CartInStockItemFactory(CartInStockItem modelView) {
            super(modelView);
        }

        @Override
        public CartInStockItem bind(CheckoutInStockItem checkoutModule, long i) {
            // The extension is registered after the base bind, so it refers to the item that bind
            // returned.
            CartInStockItem cartItem = super.bind(checkoutModule, i);
            cartItem.getExtensions().bind(ModuleCallbacks.class, cartItem);
            return cartItem;
        }

    }
}
