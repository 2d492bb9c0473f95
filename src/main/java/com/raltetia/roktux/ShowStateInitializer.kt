/*
 * Initializer giving the saved layout visibility its starting value Show; EffectCollector later
 * sets Hide on a CloseAction.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.VisibilityAction

internal object ShowStateInitializer : () -> MutableState<VisibilityAction> {
    override fun invoke(): MutableState<VisibilityAction> {
        return mutableStateOf(VisibilityAction.Show)
    }
}
