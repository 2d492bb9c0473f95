package app.productdetail.events

import app.product5.ProtectionPlan

/**
 * A protection plan was chosen to be opened on its own.
 */
data class ProtectionPlanSelected(val protectionPlan: ProtectionPlan) : ProductEvent()
