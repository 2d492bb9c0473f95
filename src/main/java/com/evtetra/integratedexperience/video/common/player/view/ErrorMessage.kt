package com.evtetra.integratedexperience.video.common.player.view

/**
 * A message the checkout mediators keep in their error storage for the screen to show.
 */
data class ErrorMessage(val message: String)
