/*
 * Returns the stored checkout's global user email id as the URL value, but only while the opt-in
 * provider reports consent; otherwise it returns null.
 */
package com.evtetra.analytics

import consent.OptInProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import app.listing.tracking.UrlSource

class AgreementGatedEmailProvider(
    private val checkoutBoStorage: Storage<CheckoutBO>,
    private val agreements: OptInProvider
) : UrlSource {

    override fun getUrl(): String? {
        return if (agreements.isOptedIn()) {
            checkoutBoStorage.get().globalUserEmailId
        } else {
            null
        }
    }
}
