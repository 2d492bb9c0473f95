package app.checkout9

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import providers.ShippingOptionsProvider
import resource.Resource
import shipping.ShippingOption

/**
 * Always offers no shipping options and accepts any choice at once without side effects.
 */
class ShippingOptionsStub : ShippingOptionsProvider {
    override fun loadShippingOptions(): Observable<Resource<List<ShippingOption>>> =
        Observable.just(Resource.success(emptyList<ShippingOption>()))
    override fun acceptShippingOption(shippingOption: ShippingOption): Completable = Completable.complete()
}
