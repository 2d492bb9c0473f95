package app.module4

import app.analytics9.PluginEvent
import app.tracking.TrackRequest
import app.trackermodules.ModuleDescriptor

/**
 * Interface for tracker events processing
 */
interface EventProcessor : NamedComponent {
    /**
     * @return modules required by the event processor
     */
    fun getModules(): List<ModuleDescriptor>

    /**
     * Returns the request to use in place of the given one, either unchanged or modified.
     */
    fun preprocessRequest(request: TrackRequest): TrackRequest

    /**
     * Modify or enrich an analytics event
     * @param event event to be processed
     * @return modified or enriched event
     */
    fun processEvent(
        event: PluginEvent,
    ): PluginEvent
}
