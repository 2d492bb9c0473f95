package pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import theme2.AppThemeValues
import theme2.AppTypography
import theme2.ThemeValues

/**
 * Explains the two delivery options of [DeliveryOptionsView]; the button and an outside tap both
 * call onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryOptionsInfoDialog(onDismiss: () -> Unit) {
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.background(ThemeValues.dialogBackground, RoundedCornerShape(4.dp)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.cart_delivery_mode_info_title),
                textAlign = TextAlign.Center,
                style = AppThemeValues.labelStyle
            )
            Text(
                text = stringResource(R.string.cart_delivery_mode_info_detail),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.End)
            ) {
                Text(text = stringResource(R.string.ok_text))
            }
        }
    }
}
