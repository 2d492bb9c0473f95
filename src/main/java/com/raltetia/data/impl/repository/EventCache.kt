/*
 * Caches real-time events built from incoming event requests and returns up to 50 of them as a
 * batch while a session id exists. Events are only cached when they match an event definition for
 * their parent guid and type. replaceEventData installs those definitions and clears the cache, so
 * it must run before recordEvents or restoreCachedEvents can add anything.
 */
package com.raltetia.data.impl.repository

import app.network.api.EventBatch
import app.events5.RealTimeEvent
import network.event.NetworkEventNameValue
import network.event.NetworkEventRequest
import network.model.NetworkEventData as EventData2

internal class EventCache(
    private val sessionStore: RoktSessionManager
) {

    /**
     * Event definitions keyed by parent guid; each one holds its events keyed by event type name.
     */
    private val eventDataByName: MutableMap<String, EventData2> = mutableMapOf()
    private val cachedEvents: MutableSet<RealTimeEvent> = mutableSetOf()

    /**
     * Falls back to an empty string when no clientTimeStamp entry exists, so the event is still
     * cached.
     */
    private fun findClientTimeStamp(metadata: List<NetworkEventNameValue>): String {
        return metadata.find { it.name == "clientTimeStamp" }?.value ?: ""
    }

    fun recordEvents(events: List<NetworkEventRequest>) {
        // With no definitions loaded, every request is dropped.
        if (eventDataByName.isNotEmpty()) {
            events.forEach { eventRequest ->
                cachedEvents.addAll(
                    eventDataByName[eventRequest.parentGuid]
                        ?.events
                        ?.get(eventRequest.eventType.name)?.let { networkRealTimeEventData ->
                            setOf(
                                RealTimeEvent(
                                    eventType = networkRealTimeEventData.eventType,
                                    eventTime = findClientTimeStamp(eventRequest.metadata),
                                    parentGuid = eventRequest.parentGuid,
                                    payload = networkRealTimeEventData.payload
                                )
                            )
                        }.orEmpty()
                )
            }
        }
    }

    fun buildEventBatch(): EventBatch? {
        val session = sessionStore.peekSessionId()
        // Returns null when there is no session id or nothing is cached; returned events are not
        // removed from the cache.
        if (session != null && cachedEvents.isNotEmpty()) {
            // mutableSetOf keeps insertion order, so 120 cached events produce a batch of the
            // first 50 inserted.
            return EventBatch(
                schemaVersion = "1.0",
                events = cachedEvents.toList().take(50)
            )
        }

        return null
    }

    /**
     * Unlike recordEvents, this does not look up by type-name key; it scans every definition under
     * the guid for an equal eventType.
     */
    fun restoreCachedEvents(storedEvents: List<RealTimeEvent>?) {
        storedEvents?.let {
            it.forEach { restoredEvent ->
                eventDataByName[restoredEvent.parentGuid]?.events?.values?.find { cachedData ->
                    cachedData.eventType == restoredEvent.eventType
                }?.let {
                    cachedEvents.add(restoredEvent)
                }
            }
        }
    }

    fun replaceEventData(eventData: Map<String, EventData2>) {
        // Clearing the events first drops any that refer to the old definitions.
        cachedEvents.clear()
        eventDataByName.clear()
        eventDataByName.putAll(eventData)
    }

}
