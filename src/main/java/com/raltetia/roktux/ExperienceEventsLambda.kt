package com.raltetia.roktux

import android.content.Context
import events.ExperienceEvent
import events.ExperienceEvents

/**
 * Wraps each batch with device info read from the context at the time of the call, so every batch
 * gets fresh device details.
 */
internal class ExperienceEventsLambda(
    val onEvent: (ExperienceEvents) -> Unit,
    val context: Context
) : (List<ExperienceEvent>) -> Unit {
    override fun invoke(events: List<ExperienceEvent>) {
        onEvent.invoke(
            ExperienceEvents(
                DeviceInfo.from(context),
                events
            )
        )
    }
}
