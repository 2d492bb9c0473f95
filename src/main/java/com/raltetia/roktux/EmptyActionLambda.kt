/*
 * No-op callback used as the close action until a CloseAction arrives.
 */
package com.raltetia.roktux

internal object EmptyActionLambda : () -> Unit {
    override fun invoke() {
    }
}
