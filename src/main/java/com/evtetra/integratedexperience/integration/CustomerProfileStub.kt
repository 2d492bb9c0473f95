/*
 * Fixed CustomerProfile with constant string values and a no-op auth call. Its login flow emits
 * false once and then completes.
 */
package com.evtetra.integratedexperience.integration

import kotlinx.coroutines.flow.flowOf

class CustomerProfileStub : CustomerProfile {

    override suspend fun getLocalyticsId() = ""

    override val customerId: String = ""

    override val customerToken: String = ""

    override fun navigateToAuth() {
    }

    override fun isCustomerLoggedIn() = flowOf(false)
}
