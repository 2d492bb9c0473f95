package app.onairitem

import app.onair.ItemOnAir
import io.reactivex.rxjava3.core.Single

/**
 * Loads the on-air item on each tick of a refresh timer (app.onair4.OnAirItemRepository).
 */
interface TimerProvider {

    /**
     * With [useCache] the last loaded item is returned when there is one; otherwise the item is
     * fetched again.
     */
    fun loadItemOnAir(useCache: Boolean): Single<ItemOnAir>
}
