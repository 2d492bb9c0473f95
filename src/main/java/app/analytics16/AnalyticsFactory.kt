package app.analytics16

import fr0.a_2
import fr0.c_2
import fr0.d_2

/**
 * Each call builds a new instance. Nothing is cached or shared between callers.
 */
class AnalyticsFactory {

    fun createProperties(): d_2 {
        return d_2()
    }

    fun createEvent(eventType: a_2): c_2 {
        return c_2(eventType)
    }

    fun createBranchTracker(): br0.a_2 {
        return br0.a_2()
    }
}
