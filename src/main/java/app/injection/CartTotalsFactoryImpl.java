package app.injection;

import java.util.List;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CartModulesBuilder;
import app.checkout.modules.CartScreenFactory;
import app.checkout.modules.CheckoutModules2;
import app.converter.ModuleItem;
import app.resources4.ResourceIds;

import com.evtetra.models.bo.checkout.CartBO;

import resource.Resource;

/**
 * Builds the shopping cart screen's modules from the loaded cart: an empty cart shows its notice
 * and the recently viewed carousel; a cart with shipments shows the checkout button, the cart's
 * own modules, the order summary and a second checkout button. The modules are enabled (their
 * submit button continues shopping, as ShoppingCartMediator reads it, instead of starting checkout)
 * when the cart came from a downtime answer.
 */
public class CartTotalsFactoryImpl implements CartTotalsFactory {

    private final ModuleRestorer<CheckoutModules2> restorer;
    private final CartScreenFactory screenFactory;

    public CartTotalsFactoryImpl(ModuleRestorer<CheckoutModules2> restorer, CartScreenFactory screenFactory) {
        this.restorer = restorer;
        this.screenFactory = screenFactory;
    }

    @Override
    public CheckoutModules2 create(Resource<CartBO> resource) {
        final CartBO cart = resource.getData() != null ? resource.getData() : CartBO.DEFAULT_CART_BO;
        final CartModulesBuilder builder = screenFactory.create(cart);
        if (cart.shippingBOList.isEmpty()) {
            builder.addEmptyCartText()
                    .addSavedItems();
        } else {
            builder.addCheckoutButton()
                    .addSavedItems()
                    .addPaymentSection(true, false)
                    .addTitle(ResourceIds.checkoutButtonText);
        }
        builder.addSpacer()
                .addCarousel(ResourceIds.recentlyViewedTitle);
        return builder.build(resource.isDowntime());
    }

    /** Rebuilds the modules from saved module items through the restorer. */
    @Override
    public CheckoutModules2 forShipments(List<ModuleItem> moduleLists) {
        return restorer.restore(moduleLists);
    }
}
