/*
 * Holds checkout reservation exceptions in an application-scoped BehaviorSubject, so each new
 * observer gets the latest set. publish emits the given set as is and does not touch
 * itemExceptions. The two remove methods edit the held item list in place, then emit it wrapped in
 * a new exceptions object. When itemExceptions is null, they do nothing and emit nothing.
 */
package checkout.oms

import com.evtetra.common.di.ApplicationScope
import com.evtetra.models.bo.checkout.OmsInventoryReservationExceptionsBo
import com.evtetra.models.bo.checkout.OmsItemReservationExceptionBo
import io.reactivex.subjects.BehaviorSubject

@ApplicationScope
class OmsInventoryReservationStore {
    private val exceptionsSubject: BehaviorSubject<OmsInventoryReservationExceptionsBo> = BehaviorSubject.create()

    private var itemExceptions: MutableList<OmsItemReservationExceptionBo>? = null

    fun publish(value: OmsInventoryReservationExceptionsBo) {
        exceptionsSubject.onNext(value)
    }

    fun removeException(exception: OmsItemReservationExceptionBo) {
        itemExceptions?.let {
            it.remove(exception)
            exceptionsSubject.onNext(OmsInventoryReservationExceptionsBo(it))
        }
    }

    fun removeExceptionsForItem(itemNumber: String?) {
        itemExceptions?.let {
            // Matches by equality of sku, so a null itemNumber removes the items whose sku is
            // null.
            it.removeAll {
                it.sku == itemNumber
            }
            exceptionsSubject.onNext(OmsInventoryReservationExceptionsBo(it))
        }
    }
}
