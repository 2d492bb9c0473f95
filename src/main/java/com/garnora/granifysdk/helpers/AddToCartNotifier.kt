package com.garnora.granifysdk.helpers

/**
 * Shared channel for add-to-cart calls to action from campaigns; it is never disabled.
 */
internal object AddToCartNotifier : Notifier<() -> Unit>()
