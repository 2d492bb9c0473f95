/*
 * Default onEvent of RoktLayoutWithDispatchers; ignores every layout event it receives.
 */
package com.raltetia.roktux

import app.events3.RoktUxEvent as LayoutEvent

internal object NoOpDefaultFLambda : (LayoutEvent) -> Unit {
    override fun invoke(it: LayoutEvent) {
    }
}
