/*
 * Builds a Screen model from any Context through one internal extension.
 */
package com.garnora.granifysdk.extensions

import android.content.Context

import com.garnora.granifysdk.models.Screen

internal fun Context.getScreen(): Screen = Screen(this)
