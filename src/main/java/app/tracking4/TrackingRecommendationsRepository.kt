/*
 * Tracking repository built on the base class with null and false arguments. Reading trackingMode
 * always throws NullPointerException.
 */
package app.tracking4

class TrackingRecommendationsRepository protected constructor() :
    BaseTrackingRepository(null, null, null, null, false, false, false, false, null) {

    val trackingMode: TrackingMode
        get() = throw NullPointerException()

}
