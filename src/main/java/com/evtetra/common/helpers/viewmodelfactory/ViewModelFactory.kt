/*
 * Creates a view model of the requested class from its saved-state handle.
 */
package com.evtetra.common.helpers.viewmodelfactory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelFactory {

    fun <VM : ViewModel> create(modelClass: Class<VM>, handle: SavedStateHandle): VM
}
