package com.evtetra.integratedexperience.network

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a [ViewModelProvider.Factory] implementation that would assist you in creating a new instance of [VM]
 * @param f the code to execute to create a new instance of [VM]
 * @return an object that is used to create a new instance of [VM]
 */
@Keep
 fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // The cast is unchecked because the factory ignores modelClass and always returns what f
        // builds, so asking for a different class fails later with a ClassCastException at the
        // call site.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = f.invoke() as T
}
