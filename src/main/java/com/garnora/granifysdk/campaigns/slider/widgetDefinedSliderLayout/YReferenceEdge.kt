/*
 * Vertical edges a Y offset is measured from, matched by name ignoring case.
 */
package com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout

enum class YReferenceEdge: OffsetReferenceEdge {
	TOP, BOTTOM
}
