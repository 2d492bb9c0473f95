package com.garnora.granifysdk.helpers

import com.garnora.granifysdk.campaigns.calltoaction.ShowProductHandler

/**
 * Shared channel for show-product calls to action from campaigns; it is never disabled.
 */
internal object ShowProductNotifier : Notifier<ShowProductHandler.ResultParams>()
