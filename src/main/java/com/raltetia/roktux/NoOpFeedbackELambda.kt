/*
 * Default onEventEvent of the public RoktLayout; ignores every wrapper it receives.
 */
package com.raltetia.roktux

import app.events3.RoktPlatformEventsWrapper as ExperienceEvents

internal object NoOpFeedbackELambda : (ExperienceEvents) -> Unit {
    override fun invoke(it: ExperienceEvents) {
    }
}
