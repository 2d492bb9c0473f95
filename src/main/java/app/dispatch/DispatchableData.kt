/*
 * Pairs a list of EventRecord entries with an EndPoint and a priority flag.
 */
package app.dispatch

import com.dynatrace.agent.storage.db.EventRecord
import endpoint.EndPoint

data class DispatchableData(
    val endPoint: EndPoint,
    val data: List<EventRecord>,
    val isPriorityData: Boolean,
)
