/*
 * Analytics event keyed by a deep-link event type, with the opened URL as its single map entry.
 */
package app.deeplink

import app.analytics9.ModuleContentModel

class DeepLinkOpenEvent(eventName: DeepLinkEventType, url: String) : ModuleContentModel(
    contentKey = eventName,
    map = mapOf("url" to url)
)
