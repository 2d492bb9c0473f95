package com.evtetra.integratedexperience.ui.utils

import android.annotation.SuppressLint
import java.util.Locale

object StringUtils {
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatLikeCount(likeCount: Int): String {
        /*
        Requirements: 0-999 -> display full number ex: 0 -> 0, 684 -> 684
         1000-1099 -> display "1k"
         1100-1999 -> display one decimal "1.xk"
         2000-99999 -> display full thousands "xk"
         anything else -> fixed "99k" */

        return when {
            // Negative counts fall through to the else branch and show "99k".
            likeCount in 0..999 -> {
                likeCount.toString()
            }

            likeCount in 1000..1099 -> {
                "1k"
            }

            // Locale.US keeps a dot as the decimal separator, e.g. 1550 -> "1.6k" after rounding.
            likeCount in 1100..1999 -> {
                String.format(locale = Locale.US, "%.1fk", minOf(likeCount, 1949) / 1000.0)
            }

            // Only 2000..99999 reach this branch, since lower values match earlier. Integer
            // division truncates, e.g. 45678 -> "45k".
            likeCount in 1100..99999 -> {
                val fullK = likeCount / 1000
                "${fullK}k"
            }

            else -> {
                "99k"
            }
        }
    }
}
