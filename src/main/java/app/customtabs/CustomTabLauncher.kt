/*
 * Keeps one CustomTabsContract across recompositions and registers it as an activity-result
 * launcher that ignores the result.
 */
package app.customtabs

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberCustomTabLauncher() = remember {
    CustomTabsContract()
}.let { customTabsContract ->
    rememberLauncherForActivityResult(customTabsContract) {
        // no op, custom tabs always returns true
    }
}
