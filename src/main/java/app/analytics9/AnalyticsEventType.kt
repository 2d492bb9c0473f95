package app.analytics9

/**
 * An event name under the name the crash reporter uses; the same contract as [DeliveryMode].
 */
interface AnalyticsEventType : DeliveryMode
