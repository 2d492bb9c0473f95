/*
 * Reads push fields from an Intent's extras once, at construction, and exposes them as a
 * PushPayload. A payload is valid when either notification flag extra is present, whatever its
 * value. isPushNotification and isMassPush are true only for the exact string "true". clearExtras
 * removes those extras from the same Intent, but leaves krt_component_name for applyComponent.
 */
package app.push2

import android.content.ComponentName
import android.content.Intent
import analytics.parseExtras

class PushIntent(val intent: Intent) : PushPayload {

    private val pushNotification: String? =
        intent.getStringExtra("krt_push_notification")

    private val massPushNotification: String? =
        intent.getStringExtra("krt_mass_push_notification")

    private val hasPushData: Boolean = pushNotification != null || massPushNotification != null

    val event: MessageAction? = intent.getStringExtra("krt_event_name")?.let { eventString ->
        MessageAction.fromValue(eventString)
    }

    override val eventValues: Map<String, Any>? =
        parseExtras(intent.getStringExtra("krt_event_values"))

    override val campaignId: String? = intent.getStringExtra("krt_campaign_id")

    override val shortenId: String? = intent.getStringExtra("krt_shorten_id")

    override val isPushNotification: Boolean = pushNotification == "true"

    override val isMassPush: Boolean = massPushNotification == "true"

    override fun clearExtras() {
        intent.removeExtra("krt_push_notification")
        intent.removeExtra("krt_mass_push_notification")
        intent.removeExtra("krt_event_values")
        intent.removeExtra("krt_campaign_id")
        intent.removeExtra("krt_shorten_id")
        intent.removeExtra("krt_event_name")
    }

    /**
     * The component extra is removed before it is used. When it is absent, the Intent's component
     * is set to null, so any explicit target is cleared.
     */
    fun applyComponent() {
        val component = intent.getStringExtra("krt_component_name")
        intent.removeExtra("krt_component_name")

        if (component != null) {
            intent.component = ComponentName.unflattenFromString(component)
        } else {
            intent.component = null
        }
    }

    override fun isValid(): Boolean = hasPushData
}
