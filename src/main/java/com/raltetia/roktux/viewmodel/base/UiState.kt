package com.raltetia.roktux.viewmodel.base

/**
 * A layout view model's screen state. LayoutVariantMarketingComponent draws nothing until the
 * state is [Loaded], then reads what was loaded from [Loaded.value].
 */
interface UiState<out T> {

    /** The loaded state, holding what the view model loaded. */
    data class Loaded<out T>(val value: T) : UiState<T>
}
