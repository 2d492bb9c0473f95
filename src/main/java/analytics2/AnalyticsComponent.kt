/*
 * Declares a component that exposes three dependencies, each as a read-only property.
 */
package analytics2

import repository.Repository
import app.constructor.SearchTracker
import preferences.PreferenceStore

interface AnalyticsComponent {
    val eventTracker: SearchTracker

    val impressionTracker: PreferenceStore

    val clickTracker: Repository
}
