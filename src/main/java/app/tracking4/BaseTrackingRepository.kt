package app.tracking4

/**
 * Base of the tracking repositories. Its one subclass, TrackingRecommendationsRepository, hands it
 * four empty references, four false flags and one more empty reference, and nothing reads them
 * back, so they are only held here, in the order given.
 */
open class BaseTrackingRepository(
    private val reference1: Any?,
    private val reference2: Any?,
    private val reference3: Any?,
    private val reference4: Any?,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean,
    private val reference5: Any?,
)
