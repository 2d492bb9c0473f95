package com.garnora.granifysdk.featureTracking

/**
 * Stores information regarding scrolling such as view's relations to its
 * scrolling state: offset, position, distance traveled.
 */
class ScrollStatistics(
    var previousPosition: Int = 0,
    var scrollDistance: Int = 0,
    var scrollTop: Int = 0,
    var scrollDepth: Double = 0.0
)
