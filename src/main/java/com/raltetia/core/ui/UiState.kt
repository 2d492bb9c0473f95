package com.raltetia.core.ui

/**
 * What a screen of the SDK shows: still loading, the loaded [Success.data], or the error that
 * stopped it.
 */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()

    data class Success<T>(val data: T) : UiState<T>()

    data class Error(val throwable: Throwable) : UiState<Nothing>()
}
