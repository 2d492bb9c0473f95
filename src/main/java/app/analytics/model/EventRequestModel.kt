/*
 * Describes one analytics event request: session, type, token, GUIDs, optional object data, and
 * attribute and metadata lists. Equality compares the identity fields exactly and checks that the
 * other model's attributes include all of this one's. For example, a model with attributes [a]
 * equals one with [a, b], while comparing them the other way round gives false.
 */
package app.analytics.model

data class EventRequestModel(
    val sessionId: String,
    val eventType: EventType,
    val token: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val instanceGuid: String,
    val objectDataModel: ObjectDataModel?,
    val attributes: List<EventNameValueModel>,
    val metadata: List<EventNameValueModel>
) {
    /**
     * Hashes every field that equals compares but attributes, which equals matches as a subset,
     * so equal models share a hash; instanceGuid and metadata never affect equality.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + parentGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + pageInstanceGuid.hashCode()
        result = 31 * result + (objectDataModel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not an EventRequestModel, including null, falls through to false.
        if (other is EventRequestModel) {
            // Empty attributes on this side match any other list, since containsAll of an empty
            // list is true.
            if (sessionId == other.sessionId &&
                eventType == other.eventType &&
                pageInstanceGuid == other.pageInstanceGuid &&
                parentGuid == other.parentGuid &&
                objectDataModel == other.objectDataModel &&
                token == other.token &&
                other.attributes.containsAll(attributes)
            ) {
                return true
            }
        }
        return false
    }
}
