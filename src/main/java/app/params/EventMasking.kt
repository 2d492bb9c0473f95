package app.params

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest

fun Event.toEventData(from: Long = 0, to: Long = 0): EventHistoryRequest {
    val data = this.eventData?.flatten() ?: mapOf()
    // When the mask is a list, only flattened keys named in it are kept.
    val masked = mask?.let { list -> data.filter { it.key in list } } ?: data
    return EventHistoryRequest(masked, from, to)
}
