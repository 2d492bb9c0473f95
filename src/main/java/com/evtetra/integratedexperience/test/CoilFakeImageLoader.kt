/*
 * Swaps Coil's global image loader in tests for a fake engine that answers every image request
 * with a solid blue drawable.
 */
package com.evtetra.integratedexperience.test

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader

import coil.test.FakeImageLoaderEngine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain

internal fun MainCoroutineScopeRule.setupCoilFakeImageLoader(context: Context) {
    // Main is reset to its default while the loader is installed, then pointed back at the rule's
    // test dispatcher.
    Dispatchers.resetMain()
    setupCoilFakeImageLoaderEngine(context)
    Dispatchers.setMain(dispatcher)
}

internal fun setupCoilFakeImageLoaderEngine(context: Context) {
    val drawable = ColorDrawable(Color.BLUE)
    val engine = FakeImageLoaderEngine.Builder().default(drawable).build()
    val loader = ImageLoader.Builder(context).components(
        ComponentRegistry.Builder().add(engine).build(),
    ).build()
    // The loader is process-wide, so it stays in place for later tests until something replaces
    // it.
    Coil.setImageLoader(loader)
}
