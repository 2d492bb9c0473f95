/*
 * Lays out the buy-more-save-more offer details block: an optional discount message above a text
 * button whose click goes to the caller's onClick. Both texts are 14sp in the alta font, with
 * colors read from resources. The composable keeps no state of its own and draws everything from
 * the model and string resources.
 */
package pdp.offerdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.R

@Composable
fun BuyMoreSaveMoreOfferDetailsHandlingView(
    model: BuyMoreSaveMoreOfferDetailsModuleData,
    onClick: () -> Unit
) {
    Column(
        Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The message is nullable; when it is null, only the button is shown.
        model.multiQuantityDiscount.text?.let {
            Text(
                text = it,
                color = colorResource(id = R.color.cAlta2),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.alta))
            )
        }

        // Zero content padding keeps the button text flush with the start-aligned message above
        // it.
        TextButton(
            contentPadding = PaddingValues(0.dp),
            onClick = onClick,
        ) {
            Text(
                text = stringResource(R.string.pdp_information_offers_online),
                color = colorResource(id = R.color.cAlta2JP),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.alta)),
                style = TextStyle(
                    textDecoration = TextDecoration.None
                )
            )
        }

    }

}
