/*
 * Composable screen that shows a label and a styled button and passes each tap straight to the
 * caller's clearWebViewCache callback. It keeps no state of its own, so what clearing does depends
 * entirely on that callback.
 */
package app.clearcache

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

@Composable
fun ClearWebViewCacheScreen(clearWebViewCache: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(16.dp),
    ) {
        // The text-size resource is read as a Dp and its number is reused as sp, so a 14dp
        // dimension gives 14sp text; the button text below does the same.
        Text(
            text = stringResource(id = R.string.clear_cache_label),
            fontSize = dimensionResource(id = R.dimen.text_size).value.sp,
        )
        // Padding comes before background, so the 16dp vertical gap stays outside the coloured
        // area.
        TextButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .background(colorResource(id = R.color.primary)),
            onClick = clearWebViewCache,
        ) {
            Text(
              text = stringResource(id = R.string.clear_cache_button),
              color = colorResource(id = R.color.primary_btn_text),
              fontSize = dimensionResource(id = R.dimen.text_size).value.sp,
            )
        }

    }
}
