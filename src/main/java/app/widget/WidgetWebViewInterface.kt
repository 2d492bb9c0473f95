/*
 * Receives string messages posted from the widget's web page and turns them into Compose state
 * changes and caller callbacks. Each call launches a coroutine on the given scope, then checks
 * exact messages first and prefixed ones after; any other message is ignored. Every target is
 * nullable and skipped when null, so a caller may wire only the parts it uses.
 */
package app.widget

import android.webkit.JavascriptInterface
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WidgetWebViewInterface(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: BottomSheetState?,
    private val isLoading: MutableState<Boolean?>?,
    private val isLoadingText: MutableState<String>?,
    private val onThreadIdChanged: ((String?) -> Unit)?,
    private val onWidgetRendered: (() -> Unit)?,
    private val onWidgetEmpty: (() -> Unit)?,
) {
    @JavascriptInterface
    fun postMessage(message: String) {
        // JavaScript interface methods run off the main thread, so launching on the supplied scope
        // moves state writes and callbacks into that scope's context.
        coroutineScope.launch {
            when {
                message == "preview-button-clicked" -> {
                }
                message == "widget-rendered" -> {
                    onWidgetRendered?.invoke()
                }
                message == "widget-empty" -> {
                    onWidgetEmpty?.invoke()
                }
                message.startsWith("streaming-message") -> {
                    isLoading?.value = true
                    // For example, "streaming-message:Hi" yields "Hi", which becomes the loading
                    // text.
                    val content = message.replace("streaming-message:", "")
                    isLoadingText?.value = content
                }
                message.startsWith("streaming-finished") -> {
                    isLoading?.value = false
                    isLoadingText?.value = ""
                }
                message.startsWith("thread-id-changed") -> {
                    val threadId = message.replace("thread-id-changed:", "")
                    // A message of just "thread-id-changed:" leaves an empty id, which is passed
                    // on as null.
                    onThreadIdChanged?.invoke(threadId.takeIf { it.isNotBlank() })
                }
            }
        }
    }
}
