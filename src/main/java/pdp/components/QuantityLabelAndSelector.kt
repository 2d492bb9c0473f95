/*
 * Stacks a quantity label, the shared QuantitySelector and, when an offer id is present, an offer
 * details link in one column. No quantity state is held here: the current value and the maximum
 * come in as parameters, and changes go straight back through onQuantityChange.
 */
package pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.evtetra.R
import app.components.QuantitySelector
import theme2.AppTypography
import theme.ResourceValues

/**
 * Quantity label above the quantity stepper, with an optional offer details link.
 */
@Composable
fun QuantityLabelAndSelector(
    modifier: Modifier = Modifier,
    quantity: Int = 1,
    maxQuantity: Int = 5,
    offerId: String?,
    onOfferDetailsClick: (String) -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ResourceValues.spacing8),
    ) {
        // The label string is also used as the test tag, so changing the text also changes the tag
        // that UI tests look up.
        Text(
            text = stringResource(R.string.qty_label),
            modifier = Modifier.testTag(stringResource(R.string.qty_label)),
            style = AppTypography.body,
        )
        QuantitySelector(
            quantity = quantity,
            maxQuantity = maxQuantity,
            onQuantityChange = onQuantityChange,
        )

        // A null offerId leaves out the link. Otherwise the id is shown as the link text, and
        // whatever string OfferDetailsView passes to its onClick is forwarded to
        // onOfferDetailsClick.
        offerId?.let { nonNullOfferId ->
            OfferDetailsView(
                modifier = Modifier.fillMaxWidth(),
                offerText = nonNullOfferId,
                onClick = { onOfferDetailsClick(it) },
            )
        }
    }
}
