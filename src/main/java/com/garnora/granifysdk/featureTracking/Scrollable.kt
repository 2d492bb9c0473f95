package com.garnora.granifysdk.featureTracking

/**
 * A scrolling view as the scroll statistics read it.
 */
internal interface Scrollable {
    /** The scroll offset from the top, in pixels. */
    val scrollTop: Int

    /** How far down the content the visible bottom reaches, in percent (0 to 100). */
    val scrollDepth: Double
}
