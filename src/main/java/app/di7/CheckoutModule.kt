/*
 * Supplies two values through static companion functions: a KarteRecommendationRepository built
 * around the given Gson instance, and a checkout user id.
 */
package app.di7

import app.recommendation.KarteRecommendationRepository
import com.google.gson.Gson
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO

abstract class CheckoutModule {
    companion object {
        @JvmStatic
        fun provideConverter(gson: Gson) = KarteRecommendationRepository(gson)

        @JvmStatic
        fun provideGlobalUserId(checkoutStorage: Storage<CheckoutBO>) = checkoutStorage.get().globalUserId
    }
}
