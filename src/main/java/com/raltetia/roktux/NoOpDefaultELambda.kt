/*
 * Default onEventEvent of RoktLayoutWithDispatchers; ignores every wrapper it receives.
 */
package com.raltetia.roktux

import app.events3.RoktPlatformEventsWrapper as ExperienceEvents

internal object NoOpDefaultELambda : (ExperienceEvents) -> Unit {
    override fun invoke(it: ExperienceEvents) {
    }
}
