/*
 * Initializer for the saved isVisible flag. It starts true, so the layout shows until
 * ResetFlagAndInvokeAction clears it.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TrueStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
