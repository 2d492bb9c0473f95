/*
 * Opens a user profile by starting HomePageActivity with a NavigationModel. The model names the
 * next_gen_view screen and carries the user id in its arguments bundle under "NAVIGATION_MODEL".
 */
package com.evtetra.v2.nextGen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import navigation.NavigationModel
import com.evtetra.Home.HomePageActivity
import com.evtetra.integratedexperience.integration.NextGenIntentNavigator

class NextGenIntentNavigatorImpl(
    private val context: Context
) : NextGenIntentNavigator {
    override fun navigateToUserProfile(userId: String) {
        val route = NavigationModel().apply {
            className = "next_gen_view"
            arguments = Bundle().apply {
                putString("userId", userId)
            }
        }
        Intent(context, HomePageActivity::class.java).apply {
            putExtras(Bundle().apply { putParcelable("NAVIGATION_MODEL", route) })
            // The stored context need not be an Activity, and startActivity from a non-Activity
            // context requires the new-task flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { intent -> context.startActivity(intent) }
    }
}
