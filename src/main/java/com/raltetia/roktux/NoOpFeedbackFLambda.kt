/*
 * Default onEvent of the public RoktLayout; ignores every layout event it receives.
 */
package com.raltetia.roktux

import app.events3.RoktUxEvent as LayoutEvent

internal object NoOpFeedbackFLambda : (LayoutEvent) -> Unit {
    override fun invoke(it: LayoutEvent) {
    }
}
