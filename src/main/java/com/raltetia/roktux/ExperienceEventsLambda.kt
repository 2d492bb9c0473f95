/*
 * Wraps each batch of events with Integration.from(context), computed on every call, and hands the
 * wrapper to the onEvent callback.
 */
package com.raltetia.roktux

import android.content.Context
import app.events3.PlatformEvent as ExperienceEvent
import app.events3.RoktPlatformEventsWrapper as ExperienceEvents
import com.raltetia.roktux.Integration as DeviceInfo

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
