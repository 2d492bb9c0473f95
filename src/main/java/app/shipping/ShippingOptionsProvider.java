package app.shipping;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import resource.Resource;
import shipping.ShippingOption;

/**
 * The shipping options offered for the cart, and the choice among them.
 */
public interface ShippingOptionsProvider {

    Completable selectShippingOption(ShippingOption shippingOption);

    Single<Resource<List<ShippingOption>>> fetchShippingOptions();
}
