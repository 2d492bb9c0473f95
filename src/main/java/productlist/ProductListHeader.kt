package productlist

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.plp5.StyleIds

/**
 * The product list's header in Compose: the number of products found, as the list's counter view
 * (app.plp.PlpCounterTextView) shows it. With the test on, counts of 10000 and above show the
 * over-limit text instead of the number.
 */
@Composable
fun ProductListHeader(count: Int, isTestEnabled: Boolean) {
    val text = if (isTestEnabled && 10000 <= count) {
        stringResource(StyleIds.productCountOverLimit)
    } else {
        stringResource(StyleIds.productCount, count)
    }
    Text(text = text, style = MaterialTheme.typography.bodyMedium)
}
