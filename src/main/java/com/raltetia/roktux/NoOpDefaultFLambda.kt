package com.raltetia.roktux

import events.LayoutEvent

/**
 * Default layout event callback of the internal entry point; drops events.
 */
internal object NoOpDefaultFLambda : (LayoutEvent) -> Unit {
    override fun invoke(it: LayoutEvent) {
    }
}
