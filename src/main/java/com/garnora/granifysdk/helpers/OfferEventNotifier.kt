package com.garnora.granifysdk.helpers

import com.garnora.granifysdk.models.OfferEventInfo

/**
 * Shared channel for offer events reported by campaigns; it is never disabled.
 */
internal object OfferEventNotifier : Notifier<OfferEventInfo>()
