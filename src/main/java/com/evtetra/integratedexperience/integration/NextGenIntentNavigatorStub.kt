/*
 * No-op navigator that ignores the user id it receives.
 */
package com.evtetra.integratedexperience.integration

class NextGenIntentNavigatorStub : NextGenIntentNavigator {
    override fun navigateToUserProfile(userId: String) {}
}
