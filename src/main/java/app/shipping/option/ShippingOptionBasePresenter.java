/*
 * Shared presenter for a shipping option row, binding a module model to a ShippingOptionItem view.
 * onLayoutReady first lets the subclass fill in its option details through bindItemDetails. It
 * then fills in the image, description, flavour text, quantity and current selection, and finally
 * attaches the selection listener. When the user picks an option, onItemChecked stores it on the
 * model and posts an IdWithCallback of the row position and option on the EventBus.
 */
package app.shipping.option;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.views.shippingoption.customviews.ShippingOptionItem;

import app.checkout.shippingoption.InStockShippingOptionModule;
import app.module.BaseModelView;
import app.checkout11.IdWithCallback;
import app.resources4.StringIds;
import org.greenrobot.eventbus.EventBus;
import m10.DateFormatting;
import app.banner.BannerData;
import shipping.ShippingOption;

public abstract class ShippingOptionBasePresenter<T extends InStockShippingOptionModule> extends BaseModelView<ShippingOptionItem, T> {

    /**
     * Protected so that subclasses can pass it on when they bind their options.
     */
    protected final DateFormatting repository;
    protected final PriceFormatter priceFormatter;

    private final EventBus eventBus;
    /**
     * Turns the line item into the optional flavour line shown under the description.
     */
    private final BannerData flavourFormatter;

    public ShippingOptionBasePresenter(DateFormatting repository,
                                       EventBus eventBus,
                                       BannerData flavourFormatter,
                                       PriceFormatter priceFormatter) {
        this.repository = repository;
        this.eventBus = eventBus;
        this.flavourFormatter = flavourFormatter;
        this.priceFormatter = priceFormatter;
    }

    /**
     * The model is updated before the post, so the choice is already stored when the event goes
     * out. A later rebind then shows it again through setChecked.
     */
    private void onItemChecked(ShippingOption shippingOption) {
        final IdWithCallback objectIdPair = IdWithCallback.create(model.position, shippingOption);
        model.selectedOption = shippingOption;
        eventBus.post(objectIdPair);
    }

    @Override
    public void onLayoutReady(ShippingOptionItem layout, int position, long itemId) {
        super.onLayoutReady(layout, position, itemId);

        // Runs before the shared fields are set, so subclass binding cannot overwrite them.
        bindItemDetails(layout);

        layout.setImageUrl(model.lineItem.getImageUrl());
        layout.setProductDescription(model.lineItem.getProductDescription());
        final String productFlavourDescription = flavourFormatter.format(model.lineItem);

        // A null or blank result hides the flavour view instead of showing an empty line.
        if (ReferenceCheckerHelper.hasNonBlankText(productFlavourDescription)) {
            layout.setProductFlavourDescription(productFlavourDescription);
        } else {
            layout.hideFlavourDescription();
        }

        layout.setQty(model.lineItem.getQuantity());
        // Restores the stored selection, so a reused view does not keep the check state from an
        // earlier row.
        layout.setChecked(model.selectedOption);

        // Replaced on every bind, so a reused view reports to the presenter bound to it now.
        layout.selectionListener = this::onItemChecked;
    }

    @Override
    public void onViewCreated(final ShippingOptionItem shippingOptionItem) {
        super.onViewCreated(shippingOptionItem);

        // Clears the new view before its first bind.
        shippingOptionItem.reset();
    }

    @Override
    public boolean isSelectable() {
        // The row itself is not selectable; picks arrive through selectionListener instead.
        return false;
    }

    @Override
    public int getLayoutId() {
        return StringIds.shipping_option_item;
    }

    /**
     * Called at the start of each onLayoutReady, with model already set.
     */
    public abstract void bindItemDetails(ShippingOptionItem layout);
}
