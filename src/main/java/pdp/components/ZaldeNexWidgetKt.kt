package pdp.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldenex.sdk.android.ui.TFProductWidget

/**
 * Composable wrapper that embeds the native ZaldeNex widget into Compose.
 *
 * - productNumber: used to request the widget for the correct product
 * - onCLick: invoked when the widget is clicked
 * - modifier: allows parent control over width/padding
 */
@Composable
fun ZaldeNexWidget(
    modifier: Modifier = Modifier,
    productNumber: String,
    onCLick: () -> Unit
) {
    // The factory runs only once per view instance, so the widget is not reloaded when
    // productNumber or onCLick change later. There is no update block, which means recomposition
    // never reaches the native view.
    AndroidView(
        modifier = modifier.padding(vertical = 12.dp),
        factory = { context ->
            TFProductWidget(context, null).apply {
                // Fetch the ZaldeNex widget for this product
                loadWidget(productNumber)
                // Forward click events of the inner widget to our callback
                widgetClickedCallback = { onCLick() }
                // Let the view clean up when it is detached from the window
                setCleanupOnDetachedFromWindow(true)
            }
        }
    )
}
