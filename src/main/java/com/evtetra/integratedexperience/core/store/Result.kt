package com.evtetra.integratedexperience.core.store

/**
 * A generic class that holds a value with its loading status.
 */
sealed class Result<out R> {
    /**
     * Success, Error, Loading and Pending are the only states; only Success and Error carry a
     * payload.
     */
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    data object Loading : Result<Nothing>()
    data object Pending : Result<Nothing>()
}
