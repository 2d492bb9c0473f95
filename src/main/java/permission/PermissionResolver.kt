/*
 * Checks one runtime permission and either reports it as granted or asks the system for it, with
 * an optional rationale dialog in between. PermissionResolver themes PermissionContent, whose
 * effect reads the Accompanist permission state and picks a path. RationaleContent is the dialog
 * body and makes the request from a button. A system request's answer arrives later through the
 * state's callback, which calls onGranted or onDenied.
 */
package permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import theme2.AppTheme

/**
 * onGranted can fire from two places: once at start if the permission is already granted, or after
 * a request through the result callback. onDenied fires only from that callback.
 */
@Composable
fun PermissionResolver(
    permission: String,
    rationale: String = "",
    onDismiss: () -> Unit,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
) {
    AppTheme {
        // showRationale is passed as false, so a denied status takes the request path and the
        // rationale text is not shown from this entry point.
        PermissionContent(
            permission = permission,
            onGranted = onGranted,
            onDenied = onDenied,
            onDismiss = onDismiss,
            showRationale = false,
            rationale = rationale
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun PermissionContent(
    permission: String,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onDismiss: () -> Unit,
    showRationale: Boolean,
    rationale: String,
) {
    // Starts false, so nothing is drawn until the effect chooses the rationale path.
    var rationaleVisible by remember { mutableStateOf(false) }
    val permissionState = rememberPermissionState(
        permission = permission,
        onPermissionResult = { granted ->
            if (granted) {
                onGranted()
            } else {
                onDenied()
            }
        }
    )

    // Decides from the current status: granted closes right away, denied either
    // shows the rationale (when allowed) or requests the permission and closes.
    LaunchedEffect(permissionState) {
        when (val status = permissionState.status) {
            PermissionStatus.Granted -> {
                onGranted()
                rationaleVisible = false
                onDismiss()
            }
            is PermissionStatus.Denied -> {
                // Both must hold: with shouldShowRationale true but showRationale false, the
                // permission is requested directly.
                if (permissionState.status.shouldShowRationale && showRationale) {
                    rationaleVisible = true
                } else {
                    // The request is asynchronous, so onDismiss runs before the user answers.
                    permissionState.launchPermissionRequest()
                    rationaleVisible = false
                    onDismiss()
                }
            }
        }
    }

    if (rationaleVisible) {
        BasicAlertDialog(
            onDismissRequest = onDismiss,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(20.dp),
        ) {
            // Receives false after the button launches the request, which removes the dialog on
            // the next recomposition.
            RationaleContent(rationale, permissionState, onDismiss) {
                rationaleVisible = it
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun RationaleContent(
    rationale: String,
    permissionState: PermissionState,
    onDismiss: () -> Unit,
    onRationaleVisibilityChange: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.wrapContentSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = rationale)
        Button(onClick = {
            permissionState.launchPermissionRequest()
            onRationaleVisibilityChange(false)
            onDismiss()
        }) {
            Text("Permission request")
        }
    }
}
