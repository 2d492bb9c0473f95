package com.garnora.granifysdk.helpers

/**
 * Shared channel for show-cart calls to action from campaigns; it is never disabled.
 */
internal object ShowCartNotifier : Notifier<() -> Unit>()
