/*
 * Returns the stored checkout's global user email id as the URL value, or null when no checkout is
 * stored or the id is unset.
 */
package com.evtetra.analytics

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import app.listing.tracking.UrlProvider

@ApplicationScope
class CheckoutEmailProvider(private val checkoutBoStorage: Storage<CheckoutBO>) : UrlProvider {
    override fun getUrl(): String? {
        return checkoutBoStorage.get()?.globalUserEmailId
    }
}
