package com.garnora.granifysdk.campaigns.inline

/**
 * The sizing and label an inline campaign reports when its web view finishes loading: an aspect
 * ratio or a static height (in density-independent units), and the labels of the inline views it
 * may be shown in.
 */
class InlineConfiguration {
    var aspectRatio: Float? = null
    var staticHeight: Int? = null
    var inlineViewLabelString: String? = null

    /**
     * The density a static height is given for: heights scale by densityDpi over this factor.
     */
    val DENSITY_DPI_SCALING_FACTOR: Float = 160f
}
