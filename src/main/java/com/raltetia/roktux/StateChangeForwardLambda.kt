/*
 * Forwards each view state to the holder's onStateChange, or does nothing when either is null.
 */
package com.raltetia.roktux

internal class StateChangeForwardLambda(val roktUxConfig: RoktUxConfig) : (RoktViewState) -> Unit {
    override fun invoke(it: RoktViewState) {
        roktUxConfig.layoutStateHolder?.onStateChange?.invoke(it)
    }
}
