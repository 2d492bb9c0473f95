/*
 * Holds a heart's horizontal drift; its id defaults to creation time in milliseconds.
 */
package com.evtetra.integratedexperience.ui.common

data class FloatingHeart(
    val id: Long = System.currentTimeMillis(),
    val horizontalDrift: Float
)
