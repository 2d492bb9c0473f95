/*
 * Callback that sets the flag true; the layout uses it to mark interaction.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
