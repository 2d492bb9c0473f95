/*
 * The fields of a received push, with an extras-clearing step and a validity check. PushIntent
 * implements it over Intent extras.
 */
package app.push2

interface PushPayload {

    val isMassPush: Boolean

    val campaignId: String?

    val eventValues: Map<String, Any>?

    val shortenId: String?

    val isPushNotification: Boolean

    fun clearExtras()

    fun isValid(): Boolean
}
