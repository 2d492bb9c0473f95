/*
 * Embeds the widget inline in a Compose layout. It builds a JavaScript bridge that carries the
 * caller's callbacks, and hands it to WidgetRenderer together with the product and thread
 * parameters. The renderer sits inside a Box that takes the caller's modifier. The bridge gets no
 * bottom sheet or loading state, so only the rendered, empty and thread-id messages reach the
 * caller.
 */
package app.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

@Composable
fun InlineWidget(
    modifier: Modifier = Modifier,
    productId: String,
    threadId: String? = null,
    widgetId: String? = null,
    version: String? = null,
    agentParams: String? = null,
    showThreadIdSwipe: String? = null,
    syncCampaignMessage: String? = null,
    onThreadIdChanged: ((String?) -> Unit)? = null,
    onWidgetRendered: (() -> Unit)? = null,
    onWidgetEmpty: (() -> Unit)? = null,
) {
    // This scope is tied to the composition, and the bridge launches each incoming message on it,
    // so that pending work is cancelled when InlineWidget leaves the composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    // Remembered across recompositions and starting as null, this state goes only to the renderer,
    // not to the bridge.
    val isLoading: MutableState<Boolean?> = remember { mutableStateOf(null) }

    // Not remembered: a new bridge is built on every recomposition, capturing the latest callback
    // lambdas.
    val midware: WidgetWebViewInterface = WidgetWebViewInterface(
        coroutineScope = scope,
        bottomSheetState = null,
        isLoading = null,
        isLoadingText = null,
        onThreadIdChanged = onThreadIdChanged,
        onWidgetRendered = onWidgetRendered,
        onWidgetEmpty = onWidgetEmpty,
    )

    Box(modifier = modifier) {
        // Here isInlineWidget is true and the agent id is fixed rather than taken from a
        // parameter.
        WidgetRenderer(
            webviewInterface = midware,
            isLoading = isLoading,
            productId = productId,
            threadId = threadId,
            widgetId = widgetId,
            agentId = "alby-generative-qa",
            version = version,
            agentParams = agentParams,
            showThreadIdSwipe = showThreadIdSwipe,
            syncCampaignMessage = syncCampaignMessage,
            isInlineWidget = true,
        )
    }
}
