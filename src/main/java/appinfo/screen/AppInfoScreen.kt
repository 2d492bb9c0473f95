/*
 * Shows app version and device info from a collected AppInfoState, with action buttons, a
 * save-progress spinner and a storage-permission prompt. The state's saveResult drives three
 * things: a toast of its message, the save button's enabled flag and the spinner. The save button
 * calls onFourthButtonClick directly on Android 10 and above. Otherwise it sets a saveable flag
 * that composes PermissionResolver, which gets that same callback as onGranted.
 */
package appinfo.screen

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import permission.PermissionResolver
import kotlinx.coroutines.flow.StateFlow
import app.logs.SaveResult
import app.resources9.ResourceIdsPrimary
import vd0.AppInfoState

/**
 * Emits two Text lines, title above value, with equal padding; the value uses the smaller body
 * style.
 */
@Composable
fun AppInfoText(title: String, value: String) {
    Text(text = title, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyLarge)
    Text(text = value, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
}

/**
 * textRes is a string resource id, resolved with stringResource on each composition.
 */
@Composable
fun AppInfoButton(textRes: Int, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), enabled = enabled) {
        Text(text = stringResource(id = textRes))
    }
}

@Composable
fun AppInfoScreen(
    appInfoScreenStateFlow: StateFlow<AppInfoState>,
    onFirstButtonClick: () -> Unit = { },
    onSecondButtonClick: () -> Unit = { },
    onThirdButtonClick: () -> Unit = { },
    onFourthButtonClick: () -> Unit = { }
) {

    val context = LocalContext.current
    // collectAsState subscribes for as long as this is composed, and each new emission triggers
    // recomposition.
    val appInfoState = appInfoScreenStateFlow.collectAsState()
    // The save button is enabled only while this is null, so any non-null result, Loading
    // included, keeps it disabled until the state returns to null.
    val saveResult = appInfoState.value.saveResult
    // rememberSaveable keeps the dialog flag through configuration changes such as rotation.
    var showPermissionDialog by rememberSaveable { mutableStateOf(false) }

    // Keyed on saveResult, so a toast shows once per distinct result value rather than on every
    // recomposition. A result whose message is null shows nothing.
    LaunchedEffect(saveResult) {
        saveResult?.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Bottom) {
        SelectionContainer {
            Column(modifier = Modifier.padding(top = 8.dp), horizontalAlignment = Alignment.Start) {
                AppInfoText(title = stringResource(id = ResourceIdsPrimary.appVersionTitle), value = appInfoState.value.appVersion)
                AppInfoText(title = stringResource(id = ResourceIdsPrimary.deviceInfoTitle), value = appInfoState.value.deviceInfo)
            }
        }

        Column(modifier = Modifier.fillMaxHeight().padding(bottom = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AppInfoButton(textRes = ResourceIdsPrimary.firstButtonLabel, onClick = onFirstButtonClick)

            // The second and third buttons exist only while the state's showPermissionButtons flag
            // is true.
            if (appInfoState.value.showPermissionButtons) {
                AppInfoButton(textRes = ResourceIdsPrimary.secondButtonLabel, onClick = onSecondButtonClick)
                AppInfoButton(textRes = ResourceIdsPrimary.thirdButtonLabel, onClick = onThirdButtonClick)
            }

            AppInfoButton(textRes = ResourceIdsPrimary.saveLogButtonLabel, onClick = {
                // Below Android 10 the write-storage permission is asked for first
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    onFourthButtonClick()
                } else {
                    showPermissionDialog = true
                }
            }, enabled = saveResult == null)
        }
    }

    // The spinner appears only for Loading. The save button is already disabled then, because
    // saveResult is non-null.
    if (saveResult == SaveResult.Loading) {
        Box(modifier = Modifier.fillMaxWidth()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    // Reached only from the save button below Android 10; onDismiss resets the flag and hides the
    // prompt.
    if (showPermissionDialog) {
        PermissionResolver(
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                rationale = "Please grant write storage permission to save log file",
                onDismiss = { showPermissionDialog = false },
            onGranted = onFourthButtonClick
        )
    }
}
