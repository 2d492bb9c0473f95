package app.analytics9

/**
 * A tracked event under the name the crash reporter uses: a [ModuleContentModel] named by its
 * [AnalyticsEventType], with the given values as its fields.
 */
open class AnalyticsEvent(eventType: AnalyticsEventType, values: Map<String, Any?>) :
    ModuleContentModel(eventType, values)
