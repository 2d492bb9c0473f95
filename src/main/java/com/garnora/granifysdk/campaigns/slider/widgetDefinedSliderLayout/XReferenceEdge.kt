/*
 * Horizontal edges an X offset is measured from, matched by name ignoring case.
 */
package com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout

enum class XReferenceEdge: OffsetReferenceEdge {
	LEFT, RIGHT
}
