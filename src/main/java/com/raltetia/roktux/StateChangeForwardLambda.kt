package com.raltetia.roktux

/**
 * Does nothing when the config has no state holder or the holder has no state listener.
 */
internal class StateChangeForwardLambda(val roktUxConfig: RoktUxConfig) : (LayoutState) -> Unit {
    override fun invoke(it: LayoutState) {
        roktUxConfig.layoutStateHolder?.onStateChange?.invoke(it)
    }
}
