/*
 * Offers no shipping options: fetching always succeeds with an empty list, and selecting completes
 * at once without storing the choice.
 */
package app.checkout9

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.shipping.ShippingOptionsProvider
import resource.Resource
import shipping.ShippingOption

class ShippingOptionsStub : ShippingOptionsProvider {
    override fun fetchShippingOptions(): Single<Resource<List<ShippingOption>>> =
        Single.just(Resource.success(emptyList<ShippingOption>()))
    override fun selectShippingOption(shippingOption: ShippingOption): Completable = Completable.complete()
}
