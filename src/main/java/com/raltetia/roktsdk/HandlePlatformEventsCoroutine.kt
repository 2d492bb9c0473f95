/*
 * Turns platform events into batched network event requests and one-time diagnostic reports.
 * Non-diagnostic events are converted in one pass, each taking the token that tokenMap holds for
 * its parent element, and are posted as a single batch. If the list is empty or holds only
 * diagnostics, nothing is posted. Diagnostic events are handled in a second pass over the same
 * list and use the view model's sentDiagnosticsMessages set.
 */
package com.raltetia.roktsdk

import app.diagnostics.DiagnosticKind
import app.diagnostics.DiagnosticSeverity
import app.events3.PlatformEvent
import app.events3.SignalType2 as SignalType
import network.event.NetworkEventNameValue
import network.event.NetworkEventRequest
import java.util.UUID

internal suspend fun RoktViewModel.handlePlatformEventsCoroutine(events: List<PlatformEvent>) {
    events
        .filter { it.eventType != SignalType.SignalSdkDiagnostic }
        .map { event ->
            // The token is the one recorded for the event's parent element; elements with no
            // recorded token are sent with an empty token.
            val token = tokenMap[event.parentGuid] ?: ""
            // Each request carries the parentGuid of its event and a new random instanceGuid.
            NetworkEventRequest(
                sessionId = event.sessionId,
                eventType = event.eventType.toNetworkEventType(),
                pageInstanceGuid = event.pageInstanceGuid,
                instanceGuid = UUID.randomUUID().toString(),
                token = token,
                objectData = event.objectData,
                parentGuid = event.parentGuid,
                attributes = event.attributes?.map { (k, v) -> NetworkEventNameValue(k, v) } ?: emptyList(),
                metadata = event.metadata.map { NetworkEventNameValue(it.name, it.value) }
            )
        }
        .takeIf { it.isNotEmpty() }
        ?.let { networkEventRequests ->
            eventRepository.postEventRequests(eventRequests = networkEventRequests)
        }
    // Diagnostics are reported once per distinct stack trace.
    events
        .filter { it.eventType == SignalType.SignalSdkDiagnostic }
        .takeIf { it.isNotEmpty() }
        ?.forEach {
            // A missing attributes map or a missing stacktrace key gives null here.
            val message = it.attributes?.get("stacktrace")
            // The unload is sent for every matching event, even when its stack trace was already
            // reported, because it comes before the duplicate check.
            if (message?.contains("Plugin targetElementSelector does not match the location") == true) {
                sendUnload(Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER)
            }
            // A null message is recorded too, so it is posted once as an empty string and later
            // null messages are skipped.
            if (!sentDiagnosticsMessages.contains(message)) {
                sentDiagnosticsMessages.add(message)
                roktDiagnosticRepository.postDiagnostics(
                    DiagnosticKind.VIEW,
                    message ?: "",
                    DiagnosticSeverity.WARNING,
                    it.sessionId,
                )
            }
        }
}
