/*
 * Holds one reaction particle's vertical and horizontal fractions, initial scale, duration and
 * emoji.
 */
package com.evtetra.integratedexperience.video.common.reactions

data class ParticleModel(
    val verticalFraction: Float,
    val horizontalFraction: Float,
    val initialScale: Float,
    val duration: Int,
    val emoji: String,
)
