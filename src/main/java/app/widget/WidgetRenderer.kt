// A stand-in for the Alby widget SDK's renderer: there is no Alby service to load the widget page from, so nothing is drawn and the page bridge is told the widget is empty.
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Shows the widget of a product (or of a thread) through [webviewInterface]. Without the widget
 * service no page loads: loading ends at once and the bridge gets the "widget-empty" message, so
 * the caller's empty callback runs.
 */
@Composable
fun WidgetRenderer(
    webviewInterface: WidgetWebViewInterface,
    isLoading: MutableState<Boolean?>,
    productId: String,
    threadId: String?,
    widgetId: String?,
    agentId: String,
    version: String?,
    agentParams: String?,
    showThreadIdSwipe: String?,
    syncCampaignMessage: String?,
    isInlineWidget: Boolean,
) {
    LaunchedEffect(productId, threadId, widgetId, agentId) {
        isLoading.value = false
        webviewInterface.postMessage("widget-empty")
    }
}
