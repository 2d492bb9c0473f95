/*
 * Hosts a GranifyInlineView in Compose through AndroidView, keeping a remembered pixel height that
 * the view's expand and collapse handlers set; that height, converted to dp, sizes the composable
 * at full width. While the height is above zero, the composable pins itself in any pinnable
 * container so it is kept while there is visible content. The label is applied on creation and
 * again on each update.
 */
package com.garnora.granifysdk.campaigns.inlineView

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun GranifyInlineComposable(label: GranifyInlineViewLabel) {
    // Starts at 0, so nothing takes space until the view expands.
    var containerHeight by remember { mutableIntStateOf(0) }

    // Keep the composable pinned while the inline view has visible content
    val pinnableContainer = LocalPinnableContainer.current
    if (containerHeight > 0) {
        DisposableEffect(pinnableContainer) {
            val pinnedHandle = pinnableContainer?.pin()
            onDispose { pinnedHandle?.release() }
        }
    }

    AndroidView(
        factory = { context ->
            GranifyInlineView(context, null).apply {
                setLabel(label)
                setExpandHandler { inline, expandToHeight ->
                    val targetLayoutParams = inline.layoutParams
                    targetLayoutParams.height = expandToHeight
                    inline.layoutParams = targetLayoutParams
                    // Both the view's layout params and this state must change, or the Compose
                    // height and the view's own height would disagree.
                    containerHeight = expandToHeight
                }
                setCollapseHandler { inline, collapseToHeight ->
                    val targetParams = inline.layoutParams
                    targetParams.height = collapseToHeight
                    inline.layoutParams = targetParams
                    containerHeight = collapseToHeight
                }
            }
        },
        update = { view -> view.setLabel(label) },
        modifier = Modifier
            .height(with (LocalDensity.current) { containerHeight.toDp() })
            .fillMaxWidth()
    )
}
