/*
 * Two wishlist result dialogs, one for failure and one for success, both built on BasicAlertDialog
 * with the same full-width rounded background and padded column. Both render their text through
 * the private DialogMessage and DialogButton helpers, so message centering and button casing stay
 * consistent. Each success button calls onDismiss before its own action callback, so a caller only
 * needs to clear its dialog state in onDismiss.
 */
package pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Locale
import app.resources9.ResourceIdsPrimary
import theme2.AppTypography
import theme2.ThemeValues

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddToWishlistErrorDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // onDismissRequest fires on back press or a tap outside the dialog, and it goes to the same
    // onDismiss as the button, so both ways out reach the caller identically.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ThemeValues.errorColor,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // spacedBy(16.dp) leaves 16dp between the message and the button, on top of the 16dp inner
        // padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            DialogMessage(text = stringResource(ResourceIdsPrimary.addToWishlistErrorMessage))
            // align(Alignment.End) comes from ColumnScope, so only the button moves to the
            // trailing edge while the message keeps the full width.
            DialogButton(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(ResourceIdsPrimary.addToWishlistErrorDismiss)
            ) {
                onDismiss()
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddToWishlistSuccessDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onViewWishlistClicked: () -> Unit,
    onContinueShoppingClicked: () -> Unit
) {
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ThemeValues.errorColor,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The title overrides DialogMessage's default headline style, and the body message
            // below keeps that default.
            DialogMessage(
                text = stringResource(ResourceIdsPrimary.addToWishlistSuccessTitle),
                style = AppTypography.title
            )
            DialogMessage(text = stringResource(ResourceIdsPrimary.addToWishlistSuccessMessage))
            // The Row adds its own 10dp padding inside the column's 16dp, and Arrangement.End
            // packs both buttons against the trailing edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The test tag is the same localized string as the label, so a UI test finds this
                // button by that resource text.
                DialogButton(
                    modifier = Modifier.testTag(
                        stringResource(ResourceIdsPrimary.viewWishlist)
                    ),
                    text = stringResource(ResourceIdsPrimary.viewWishlist)
                ) {
                    // Dismissal runs before the navigation callback, so the state that hides the
                    // dialog is updated before the action follows.
                    onDismiss()
                    onViewWishlistClicked()
                }
                Spacer(modifier = Modifier.width(8.dp))
                DialogButton(
                    modifier = Modifier.testTag(
                        stringResource(ResourceIdsPrimary.continueShopping)
                    ),
                    text = stringResource(ResourceIdsPrimary.continueShopping)
                ) {
                    onDismiss()
                    onContinueShoppingClicked()
                }
            }
        }
    }
}

/**
 * The label is uppercased with Locale.ROOT, so the casing does not depend on the device locale,
 * for example "view" becomes "VIEW" everywhere.
 */
@Composable
private fun DialogButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier.clickable(onClick = { onClick() }),
        style = AppTypography.display
    )
}

/**
 * The message always fills the width and is centered, so short and wrapped text both sit in the
 * middle of the dialog.
 */
@Composable
private fun DialogMessage(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = AppTypography.headline
) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        style = style,
        textAlign = TextAlign.Center
    )
}
