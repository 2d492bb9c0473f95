/*
 * Pairs an offset distance with the screen edge it is measured from.
 */
package com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout

class EdgeOffset<out T: OffsetReferenceEdge>(val magnitude: Float, val referenceEdge: T) {
    override fun toString() = "magnitude: $magnitude referenceEdge: $referenceEdge"
}
