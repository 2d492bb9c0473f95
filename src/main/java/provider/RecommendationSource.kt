/*
 * Supplies line items through a Single that always emits an empty list.
 */
package provider

import io.reactivex.rxjava3.core.Single
import lineitems.LineItemsProvider
import payment2.LineItem2

class RecommendationSource : LineItemsProvider {
    override fun getLineItems(): Single<List<LineItem2>> {
        return Single.just(emptyList())
    }
}
