package com.raltetia.roktux

import events.ExperienceEvents

/**
 * Default experience event callback of the internal entry point; drops events.
 */
internal object NoOpDefaultELambda : (ExperienceEvents) -> Unit {
    override fun invoke(it: ExperienceEvents) {
    }
}
