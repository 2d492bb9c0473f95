/*
 * Connects the scheduling of live-stream notifications to the notification permission added in
 * Android 13, and routes scheduling actions to NotificationScheduler. The first composable acts
 * only while the UI state shows the permission request. Once permission is granted, or is not
 * needed, it invokes the state's action and then onDismissDialog; otherwise it prompts for
 * permission or shows a rationale. The second composable adds or removes a scheduled notification
 * according to the action's subtype.
 */
package com.evtetra.nextGen.common

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.utils.isAtLeastTiramisu
import com.evtetra.integratedexperience.scheduleNotifications.NotificationScheduler
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.RequestPermissionScreen
import com.evtetra.integratedexperience.ui.extensions.permissionsGranted
import com.evtetra.integratedexperience.ui.user.UserActionUiState
import com.evtetra.integratedexperience.video.liveStream.carousel.ScheduleNotificationAction
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun ScheduleNotificationsIfPermissionsAvailable(modifier: Modifier, uiState: UserActionUiState, onDismissDialog: () -> Unit) {
    if (uiState.requestNotificationPermissionsVisible) {
        if (isAtLeastTiramisu().not()) {
            // No runtime notification permission is needed before Android 13
            uiState.requestNotificationPermissionsAction.invoke()
            onDismissDialog.invoke()
        } else {
            val requestNotificationPermissionsAction = uiState.requestNotificationPermissionsAction
            // The raw permission name is used here; it only exists on API 33 and above, which this
            // branch guarantees.
            val permissions = listOf("android.permission.POST_NOTIFICATIONS")
            val permissionsState =
                rememberMultiplePermissionsState(
                    permissions = permissions,
                ) {
                    // Runs when the user answers the system dialog; the action and dismissal fire
                    // only if every entry in the result map is true, so a denial calls neither.
                    if (it.values.all { permission -> permission }) {
                        requestNotificationPermissionsAction.invoke()
                        onDismissDialog.invoke()
                    }
                }
            // Already granted: no prompt is shown, and the action and dismissal run immediately.
            if (permissionsState.permissionsGranted(permissions)) {
                requestNotificationPermissionsAction.invoke()
                onDismissDialog.invoke()
            } else if (permissionsState.shouldShowRationale.not()) {
                LaunchedEffect(key1 = Unit) {
                    permissionsState.launchMultiplePermissionRequest()
                }
            } else {
                // After a denial that warrants a rationale, the explanation is shown; its close
                // button only calls onDismissDialog, so nothing is scheduled.
                IEScaffold(
                    modifier = modifier.padding(3.dp),
                    topBar = {
                        IconButton(
                            onClick = onDismissDialog,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = stringResource(id = R.string.close),
                            )
                        }
                    },
                    content = {
                        RequestPermissionScreen(
                            multiplePermissionsState = permissionsState,
                            permissionsRationale = R.string.notifications_access_rationale,
                            permissionsRequestDescription = R.string.notifications_access_required_msg,
                        )
                    },
                )
            }
        }
    }
}

@Composable
internal fun ProcessScheduleNotificationAction(action: ScheduleNotificationAction, countryCode: String, context: Context) {
    // Only Add and Remove do work, and any other action is ignored. Add passes its lead time in
    // seconds and the country code, while Remove needs only the context and the stream.
    when (action) {
        is ScheduleNotificationAction.Add -> {
            NotificationScheduler.scheduleNotification(action.notificationTimeBeforeSeconds, countryCode, context, action.notifyScheduledLiveStream)
        }
        is ScheduleNotificationAction.Remove -> {
            NotificationScheduler.removeScheduledNotification(context, action.notifyScheduledLiveStream)
        }
        else -> Unit
    }
}
