/*
 * Wraps UserProfileGreeting in a full-width white row for use as a header, and draws nothing when
 * the user is null.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.evtetra.integratedexperience.core.models.user.User

@Composable
fun UserProfileGreetingHeader(
    user: User?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    // When user is null the block is skipped and no layout is emitted, so callers need no null
    // check.
    user?.let {
        // The row starts from a fresh Modifier. The caller's modifier goes to the greeting
        // instead, with the postHeader test tag appended after it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            UserProfileGreeting(
                user = user,
                modifier = modifier.testTag("postHeader"),
                onClick = onClick,
                enabled = enabled
            )
        }
    }
}
