/*
 * Shared notifier that publishes ScrollStatistics payloads to its subscribers.
 */
package com.garnora.granifysdk.helpers

import com.garnora.granifysdk.featureTracking.ScrollStatistics

internal object ComposeViewWasScrolledNotifier : Notifier<ScrollStatistics>()
