/*
 * A Tracker subclass that holds a reservation store and adds no members of its own.
 */
package checkout.oms

import tracking.Tracker

class ReservationStateProvider(
    private val omsItemReservationStateObservable: OmsInventoryReservationStore
) : Tracker()
