/*
 * Builds one view model type from an optional saved-state handle.
 */
package com.evtetra.common.helpers.viewmodelfactory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelAssistedFactory<T : ViewModel?> {

    fun create(handle: SavedStateHandle?): T?
}
