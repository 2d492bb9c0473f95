package app.factory.analytics

import app.alerts.CheckoutSource

/**
 * secondaryId is left empty, so only primaryId identifies this page.
 */
class PageCategory : CheckoutSource {
    override val primaryId: String = "APP|ANDROID|MY ACCOUNT: PHONE CUSTOMER CREATE ACCOUNT"
    override val secondaryId: String = ""
}
