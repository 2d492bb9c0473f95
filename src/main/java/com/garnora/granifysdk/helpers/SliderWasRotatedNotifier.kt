package com.garnora.granifysdk.helpers

/**
 * Shared channel for the offer ids of slider campaigns whose screen was rotated.
 */
internal object SliderWasRotatedNotifier : Notifier<String>()
