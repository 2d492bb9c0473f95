/*
 * Keeps two reusable composable lambdas: one shows ScheduledForNotificationBadge, the other
 * NotifyMeBadge, each given an empty trailing lambda.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable

object ComposableSingletonsNotifyMeBadge {
  internal val `lambda$-1154067197`: @Composable () -> Unit = {
    ScheduledForNotificationBadge {
    }
  }

  internal val `lambda$-2011542347`: @Composable () -> Unit = {
    NotifyMeBadge {
    }
  }
}
