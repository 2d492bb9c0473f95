/*
 * Fetches the user profile on demand and again whenever the event hub access parameters change.
 * observeEventHubAccessParams feeds each new access-params value into prefetchCurrentUserData,
 * which checks the feature flag, picks a customer id and JWT, and dispatches ResolveUserProfile to
 * the user store.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.store.UserAction
import com.evtetra.integratedexperience.store.UserStore
import com.evtetra.nextGen.store.EventHubStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * A User View Model that pre-fetches the initial user info.
 */
internal class PrefetchUserViewModel(
    private val customerProfile: CustomerProfile,
    private val store: UserStore,
    private val featureManager: IEFeatureManager,
    private val eventHubStore: EventHubStore
) : ViewModel() {

    /**
     * Null until observeEventHubAccessParams runs, so cancelling before then does nothing.
     */
    private var eventHubAccessParamsJob: Job? = null

    fun cancelEvenHubAccessParamsJob() {
        eventHubAccessParamsJob?.cancel()
    }

    fun observeEventHubAccessParams() {
        // distinctUntilChanged means only a changed accessParams value triggers a prefetch, and
        // launching in viewModelScope ends the collection when the ViewModel is cleared.
        eventHubAccessParamsJob = eventHubStore.accessParamsSubscription.statePublisher
            .map { it.accessParams }
            .distinctUntilChanged()
            .onEach { prefetchCurrentUserData() }
            .launchIn(viewModelScope)
    }

    fun prefetchCurrentUserData() {
        // Launched in its own scope, not in viewModelScope
        CoroutineScope(Dispatchers.Main).launch {
            // With the UserProfile feature off, nothing is dispatched.
            if (!featureManager.isFeatureEnabled(IEFeature.UserProfile)) {
                return@launch
            }

            // Null ids become empty strings so the blank check below treats null and blank alike.
            val customerId = customerProfile.customerId ?: ""
            // A successful access-params result supplies the JWT, and any other Result state falls
            // back to the profile's customer token or empty.
            val jwtToken = when (val accessParams = eventHubStore.state().accessParams) {
                is Result.Success -> accessParams.data.jwtToken
                else -> customerProfile.customerToken ?: ""
            }

            // If there's either a customerId or a JWT token, we can fetch user info
            if (customerId.isNotBlank() || jwtToken.isNotBlank()) {
                // Reached when at least one id is non-blank, e.g. a JWT with no customer id still
                // dispatches.
                val localyticsId = customerProfile.getLocalyticsId()
                store.dispatch(UserAction.ResolveUserProfile(customerId, jwtToken, localyticsId))
            }
        }
    }
}
