/*
 * Implements ExperienceMarker with an IO dispatcher, an event poster, a mutex and a mutable set of
 * pending event requests.
 */
package com.raltetia.data.impl.repository

import app.analytics.model.EventRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import app.analytics.experience.ExperienceEventPoster
import app.analytics.experience.ExperienceMarker

class EventRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: ExperienceEventPoster,
) : ExperienceMarker {
    private val mutex = Mutex()
    /**
     * As a set, it holds requests that compare equal only once.
     */
    private val pendingEvents = mutableSetOf<EventRequestModel>()
}
