package com.garnora.granifysdk.helpers

/**
 * Shared channel for the offer ids of campaign views that were closed.
 */
internal object ViewClosedNotifier : Notifier<String>()
