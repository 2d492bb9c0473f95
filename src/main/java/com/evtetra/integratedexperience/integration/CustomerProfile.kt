/*
 * Contract exposing a nullable customer id and token, an auth navigation hook, a login-state flow
 * and a suspending id lookup.
 */
package com.evtetra.integratedexperience.integration

import kotlinx.coroutines.flow.Flow

interface CustomerProfile {

    val customerId: String?

    val customerToken: String?

    fun navigateToAuth()

    fun isCustomerLoggedIn(): Flow<Boolean>

    suspend fun getLocalyticsId(): String?
}
