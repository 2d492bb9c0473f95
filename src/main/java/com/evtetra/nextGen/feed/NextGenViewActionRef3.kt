/*
 * Adapts an ActionHandler to a function type, and every UiAction it receives is forwarded to
 * handle unchanged.
 */
package com.evtetra.nextGen.feed

import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.nextGen.common.ActionHandler

class NextGenViewActionRef3(private val handler: ActionHandler) : (UiAction) -> Unit {
    override fun invoke(p1: UiAction) {
        handler.handle(p1)
    }
}
