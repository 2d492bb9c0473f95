package app.analytics9

/**
 * An analytics event as the tracker hands it to an event processor
 * (app.module4.EventProcessor.processEvent), which returns it modified or enriched. No caller
 * reads anything from an event yet, so it declares nothing.
 */
class PluginEvent
