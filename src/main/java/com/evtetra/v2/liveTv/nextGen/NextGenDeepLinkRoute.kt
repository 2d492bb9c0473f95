/*
 * Holds a deep link route and whether the feed has already opened it.
 */
package com.evtetra.v2.liveTv.nextGen

data class NextGenDeepLinkRoute(val route: String, val isOpened: Boolean)
