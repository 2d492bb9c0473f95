package app.factory.analytics

import app.alerts.CheckoutSource

/**
 * secondaryId is left empty, so only primaryId identifies this page.
 */
class PageCategory : CheckoutSource {
    override fun getPrimaryId(): String = "APP|ANDROID|MY ACCOUNT: PHONE CUSTOMER CREATE ACCOUNT"
    override fun getSecondaryId(): String = ""
}
