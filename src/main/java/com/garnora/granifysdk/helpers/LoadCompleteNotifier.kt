package com.garnora.granifysdk.helpers

/**
 * Shared channel for the offer ids of campaign views that finished loading.
 */
internal object LoadCompleteNotifier : Notifier<String>()
