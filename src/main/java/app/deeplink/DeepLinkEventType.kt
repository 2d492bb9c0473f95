/*
 * Names deep-link analytics events, with each constant carrying the event string used for
 * delivery.
 */
package app.deeplink

import app.analytics9.DeliveryMode

enum class DeepLinkEventType(override val value: String) : DeliveryMode {
    AppOpen("deep_link_app_open")
}
