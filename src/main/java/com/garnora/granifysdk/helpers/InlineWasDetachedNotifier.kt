package com.garnora.granifysdk.helpers

/**
 * Shared channel for the offer ids of inline views removed from the view hierarchy.
 */
internal object InlineWasDetachedNotifier : Notifier<String>()
