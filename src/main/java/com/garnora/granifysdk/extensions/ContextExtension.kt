package com.garnora.granifysdk.extensions

import android.content.Context

import com.garnora.granifysdk.models.Screen

/**
 * A new Screen is built on every read; nothing is cached.
 */
val Context.screen: Screen
    get() = Screen(this)
