/*
 * Product event that carries the chosen protection plan, which may be null.
 */
package app.productdetail.events

import app.product5.ProtectionPlan

data class OnProtectionPlanChanged(
    val protectionPlan: ProtectionPlan?
) : ProductEvent()
