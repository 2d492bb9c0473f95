/*
 * Holds a name–value string pair, used for an event request's attributes and metadata.
 */
package app.analytics.model

data class EventNameValueModel(
    val name: String,
    val value: String,
)
