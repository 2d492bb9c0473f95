package app.onair4

import app.onair.ItemOnAir
import app.onairitem.TimerProvider
import app.product3.Product2
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.utils.converters.Converter
import com.evtetra.network.productdetail.ProductDetailsApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Repository to retrieve on-air item.
 */
@ApplicationScope
class OnAirItemRepository(
    @CountrySpecific private val countryCode: String,
    private val productDetailApi: ProductDetailsApi,
    private val productDetailsDtoToItemOnAirConverter: Converter<Product2, ItemOnAir>,
    private val responseDepth: String
) : TimerProvider {
    /**
     * Holds the latest converted item; a failed fetch leaves the previous value in place.
     */
    private val onAirSubject = BehaviorSubject.create<ItemOnAir>()

    /**
     * Fetches the on-air item.
     * @return a Single with the item.
     */
    fun fetchOnAirItem(): Single<ItemOnAir> = fetchOnAirItemOrCached()

    /**
     * Returns the last fetched item when [useCache] is set and one is available; otherwise fetches it
     * and publishes the result to the cache.
     */
    fun fetchOnAirItemOrCached(useCache: Boolean = false): Single<ItemOnAir> = if (useCache && onAirSubject.hasValue()) {
        // Returns the cached item without a network call; the default useCache=false always
        // fetches.
        Single.just(onAirSubject.value!!)
    } else {
        productDetailApi
            .productDetailBody(
                country = countryCode,
                spec = "on-air:QVC",
                responseDepth = responseDepth,
            )
            .map {
                // Publishing happens inside map, so the cache updates only when a subscriber runs
                // this Single and conversion succeeds.
                productDetailsDtoToItemOnAirConverter.convert(it).also { onAirItem ->
                    onAirSubject.onNext(onAirItem)
                }
            }
    }

    override fun loadItemOnAir(useCache: Boolean): Single<ItemOnAir> = fetchOnAirItemOrCached(useCache)

    companion object
}
