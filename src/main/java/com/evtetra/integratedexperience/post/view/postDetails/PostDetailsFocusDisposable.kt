/*
 * When the effect is disposed, focus goes back to the comment input, but only if the keyboard was
 * visible when this object was created.
 */
package com.evtetra.integratedexperience.post.view.postDetails

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusRequester

class PostDetailsFocusDisposable(
    private val keyboardWasVisible: Boolean,
    private val focusRequester: FocusRequester,
) : DisposableEffectResult {
    override fun dispose() {
        if (keyboardWasVisible) focusRequester.requestFocus()
    }
}
