/*
 * Keeps an observer registered on a lifecycle only while this call is in composition; a new
 * lifecycle argument removes it from the old one first.
 */
package com.evtetra.integratedexperience.ui.extensions

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

@Keep
@Composable
fun LifecycleObserver.ObserveLifecycle(lifecycle: Lifecycle) {
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@ObserveLifecycle)
        onDispose {
            lifecycle.removeObserver(this@ObserveLifecycle)
        }
    }
}
