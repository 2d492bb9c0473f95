package lineitems

import io.reactivex.rxjava3.core.Single
import payment2.LineItem2

/**
 * A source of line items, handed out once when subscribed.
 */
interface LineItemsProvider {
    fun getLineItems(): Single<List<LineItem2>>
}
