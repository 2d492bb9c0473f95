/*
 * Counts confirmed orders per user in private shared preferences and asks the Play review API for
 * its in-app review once the count reaches a threshold. The threshold comes from a settings key
 * and falls back to 4 when the key is missing or not an integer. The review runs in two
 * asynchronous steps: a request for review info, then a launch on the held activity. The outcome
 * of each step is only logged.
 */
package app.review

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import logging.Logger
import app.review.prompt.ReviewPrompt
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext

class ReviewPromptManager(
    @ApplicationContext private val context: Context,
    private val activity: Activity,
    private val settingsRegistry: SettingsRegistry,
) : ReviewPrompt {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("OrderConfirmationAppReview", Context.MODE_PRIVATE)

    override fun onOrderConfirmed(userId: String) {
        val threshold = settingsRegistry.getString("number-of-orders-until-feedback-prompt")?.toIntOrNull() ?: 4
        // A user with no stored count starts from 0, so the first confirmed order stores 1.
        val newOrderCount = preferences.getInt(userId, 0) + 1
        preferences.edit().putInt(userId, newOrderCount).apply()
        // The check is >= rather than ==, so with a threshold of 4 the fourth, fifth and every
        // later order all launch the flow again.
        if (newOrderCount >= threshold) {
            launchReviewPrompt()
        }
    }

    private fun launchReviewPrompt() {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result).addOnCompleteListener { onLaunchComplete(it) }
            } else {
                Logger.info("launchReviewFlow: Failed with ${task.exception?.message}")
            }
        }
    }

    companion object {
        private fun onLaunchComplete(task: Task<Void>) {
            Logger.info("launchReviewFlow: Success")
        }
    }
}
