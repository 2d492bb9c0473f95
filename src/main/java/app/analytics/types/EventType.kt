/*
 * Lists the three event kinds: view, identify and custom.
 */
package app.analytics.types

enum class EventType {
    VIEW,
    IDENTIFY,
    CUSTOM,
}
