/*
 * Reads and writes three boolean video settings through IESharedPreferenceUtils, each under a
 * fixed key with its own getter and setter. Until a value is written, onboarding counts as
 * required, video counts as muted and closed captions count as off. The onboarding flag is only
 * ever set to false here, so once it has been shown it stays shown for that storage.
 */
package com.evtetra.integratedexperience.utils

import android.content.Context
import com.evtetra.integratedexperience.core.utils.IESharedPreferenceUtils

/**
 * The stored key text differs from the constant's name, and changing either string leaves earlier
 * saved values unread.
 */
private const val THUMBABLE_VIDEO_ONBOARDING_REQUIRED = "THUMBABLE_FEED_ONBOARDING_REQUIRED"
private const val VIDEO_MUTED = "VIDEO_MUTED"
private const val VIDEO_SHOWING_CLOSED_CAPTIONS = "VIDEO_SHOWING_CLOSED_CAPTIONS"

fun isThumbableVideoOnboardingRequired(context: Context): Boolean {
    return IESharedPreferenceUtils.getValue(
        context,
        THUMBABLE_VIDEO_ONBOARDING_REQUIRED,
        true
    )
}

fun isVideoMuted(context: Context) =
    IESharedPreferenceUtils.getValue(context, VIDEO_MUTED, true)

fun isVideoShowingClosedCaptions(context: Context) =
    IESharedPreferenceUtils.getValue(context, VIDEO_SHOWING_CLOSED_CAPTIONS, false)

fun setIsVideoMuted(context: Context, isMuted: Boolean) =
    IESharedPreferenceUtils.setValue(context, VIDEO_MUTED, isMuted)

fun setIsVideoShowingClosedCaptions(context: Context, isShowingClosedCaptions: Boolean) =
    IESharedPreferenceUtils.setValue(context, VIDEO_SHOWING_CLOSED_CAPTIONS, isShowingClosedCaptions)

fun setThumbableVideoOnboardingShown(context: Context) =
    IESharedPreferenceUtils.setValue(context, THUMBABLE_VIDEO_ONBOARDING_REQUIRED, false)
