/*
 * Builds PrefetchUserViewModel for a ViewModelProvider and passes its four dependencies through,
 * swapping the event hub store and the feature manager to match the ViewModel constructor's order.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.store.UserStore
import com.evtetra.nextGen.store.EventHubStore

internal class PrefetchUserViewModelFactory(
    private val customerProfile: CustomerProfile,
    private val userStore: UserStore,
    private val eventHubStore: EventHubStore,
    private val featureManager: IEFeatureManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, and every other class
        // reaches the exception.
        if (modelClass.isAssignableFrom(PrefetchUserViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PrefetchUserViewModel(
                customerProfile,
                userStore,
                featureManager,
                eventHubStore
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
