package app.analytics.experience

import app.analytics.model.EventNameValueModel
import app.analytics.model.EventType
import app.analytics.model.ObjectDataModel
import network.event.NetworkEventRequest

/**
 * Posts analytics events.
 */
interface ExperienceEventPoster {

    /** Posts a batch of network event requests. */
    suspend fun postEventRequests(eventRequests: List<NetworkEventRequest>)

    /**
     * Posts an event of the given [event] type.
     */
    suspend fun postEvent(
        event: EventType,
        sessionId: String,
        parentGuid: String,
        token: String,
        timeStamp: Long? = null,
        pageInstanceGuid: String = "",
        objectDataModel: ObjectDataModel? = null,
        extraMetadata: List<EventNameValueModel> = emptyList(),
        attributes: List<EventNameValueModel> = emptyList(),
    )

    /** Sets a catalog item's status for the given layout. */
    suspend fun setCatalogItemStatus(layoutId: String, catalogItemId: String, status: Boolean)

    /** Stores the hashes of sent events. */
    fun storeSentEventHashes(sentEventHashes: Set<String>)
}
