package app.checkout.di;

import java.util.List;

import app.checkout.modules.ModulesWithCount;
import app.checkout.modules.OrderItemsBuilder;
import app.checkout.shippingoption.ShippingOptionInformationModule;
import app.converter.ModuleItem;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import javax.inject.Provider;

/**
 * Restores the shipping-option screen: after rejecting a null or empty list, it finds the first
 * shipping-option information module and gives it, with all items, to a new OrderItemsBuilder.
 */
public class ShippingOptionRestorer implements ModuleRestorer<ModulesWithCount> {
    private Provider<OrderItemsBuilder> source;

    public ShippingOptionRestorer(Provider<OrderItemsBuilder> source) {
        this.source = source;
    }

    @Override
    public ModulesWithCount restoreFrom(List<ModuleItem> modules) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(modules)) {
            throw new IllegalArgumentException("Cannot restore from null or empty data source");
        }
        ShippingOptionInformationModule shippingOptionModel = null;
        for (ModuleItem moduleItem : modules) {
            // The constant is the receiver, so a null moduleId just fails the match; break keeps
            // the first match, ignoring later ones.
            if ("CHECKOUT_SHIPPING_OPTION_INFORMATION_MODULE_IDENTIFIER".equals(moduleItem.moduleId)) {
                // An item with this id must be a ShippingOptionInformationModule, or the cast
                // throws.
                shippingOptionModel = (ShippingOptionInformationModule) moduleItem;
                break;
            }
        }
        // shippingOptionModel is null when no item matched; the builder receives it as is.
        return source.get().buildFrom(modules, shippingOptionModel);
    }
}
