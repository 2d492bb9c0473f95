/*
 * Callback contract for receiving a Boolean visibility change.
 */
package com.evtetra.v2.liveTv.nextGen

interface VisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
}
