package com.evtetra.nextGen.data

/**
 * State of a search request's data: loading, loaded with its data, or failed with a message.
 */
sealed class ResultState<out T> {
    data object Loading : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val message: String) : ResultState<Nothing>()
}
