/*
 * Undoes one addObserver call: when Compose disposes the effect that returned this object, the
 * stored observer is removed from its owner's lifecycle.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
