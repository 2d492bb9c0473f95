/*
 * Wraps a CommentActionHandler as a one-argument function, so each UiAction passed in goes to its
 * handle method.
 */
package com.evtetra.integratedexperience.post.view.postDetails

import kotlin.jvm.functions.Function1

import com.evtetra.integratedexperience.ui.actions.UiAction

private class PostDetailsHandleReference(private val receiver: CommentActionHandler) : Function1<UiAction, Unit> {
  override fun invoke(p0: UiAction) {
    receiver.handle(p0)
  }
}
