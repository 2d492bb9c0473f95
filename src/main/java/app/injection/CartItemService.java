package app.injection;

import androidx.appcompat.app.AppCompatActivity;

import app.checkout.modules.CartItemBuilder;
import app.checkout.modules.CartResult;
import app.resources4.ResourceIds;
import app.shipping.ShippingAddress;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

import resource.Resource;

/**
 * What ActivityProviderFactory provides: the shipping address list's rows (ShippingAddressMediator's
 * CartRequestFactory), built with the CartItemBuilder over the activity's strings.
 */
public class CartItemService implements CartRequestFactory {
    private final CartItemBuilder service;

    private final AppCompatActivity activity;

    public CartItemService(CartItemBuilder service, AppCompatActivity activity) {
        this.service = service;
        this.activity = activity;
    }

    /** The customer's addresses (the last with its bottom offset), the add-address button and the continue button. */
    @Override
    public CartResult create(List<ShippingAddress> list, Resource<CartBO> resource) {
        return service.clearItems()
                .addItems(list, true, resource)
                .addAddress(activity.getString(ResourceIds.addShippingAddressTitle))
                .addPlaceholder()
                .build();
    }
}
