/*
 * Gives each instance its own ViewModelStore, created at construction, so ViewModels can be scoped
 * to this owner.
 */
package com.evtetra.nextGen.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NextGenViewModelStoreOwner : ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore = ViewModelStore()
}
