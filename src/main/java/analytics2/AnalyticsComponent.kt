package analytics2

import app.click.ClickTracker
import app.tracking.EventTracker
import app.impression.ImpressionTracker

/**
 * Groups the three trackers so one component can supply them all.
 */
interface AnalyticsComponent {
    val eventTracker: EventTracker

    val impressionTracker: ImpressionTracker

    val clickTracker: ClickTracker
}
