/*
 * Draws the product credit terms row in Compose. It draws only when the supplied text model is not
 * the empty instance. The row sits in a padded column and holds the terms text, two decorative
 * icons and a tappable easy-pay icon that calls the caller's onClick. Test tags are exposed as
 * resource ids, and the terms text also serves as its own accessibility description through a
 * private semantics helper.
 */
package app.pdp.creditterms

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.resources.ColorIds
import app.resources9.DrawableIds
import app.resources.FontIds
import app.resources9.ResourceIdsPrimary
import pricing.PriceCreditTextModel

/**
 * Composes nothing for PriceCreditTextModel.empty, judged by != so the model type's equals
 * decides. Any other model, even one whose terms string is blank, still draws the full row with
 * all three icons.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProductPriceCreditTermsModuleComposable(
    onClick: () -> Unit,
    priceCreditTextModel: PriceCreditTextModel,
    modifier: Modifier = Modifier
) {
    // The empty text model renders nothing
    if (priceCreditTextModel != PriceCreditTextModel.empty) {
        // Setting testTagsAsResourceId on the outer column lets the creditTerms and easyPay test
        // tags below be read as view resource ids by UI test tools that work outside Compose.
        Column(
            modifier = modifier
                .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = modifier
                        .testTag("creditTerms")
                        .semantics(mergeDescendants = false) {
                            // The description is the easyPayTerms string itself, the same text
                            // shown on screen.
                            setCreditTermsDescription(priceCreditTextModel)
                        },
                    text = priceCreditTextModel.easyPayTerms,
                    style = TextStyle(
                        color = colorResource(id = ColorIds.creditTermsTextColor),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(FontIds.creditTermsFont)),
                        letterSpacing = 0.01.em
                    )
                )
                // Both decorative icons pass a null contentDescription, so accessibility services
                // skip them and read only the terms text and the easy-pay icon.
                Image(
                    modifier = modifier.padding(start = 2.dp),
                    painter = painterResource(id = DrawableIds.creditTermsIcon),
                    contentDescription = null
                )
                Image(
                    modifier = Modifier,
                    painter = painterResource(id = DrawableIds.creditTermsSecondaryIcon),
                    contentDescription = null
                )
                // Only this icon is clickable: a tap runs onClick, and its spoken description
                // comes from a string resource rather than the model.
                Image(
                    modifier = modifier
                        .clickable { onClick.invoke() }
                        .testTag("easyPay"),
                    painter = painterResource(id = DrawableIds.easyPayIcon),
                    contentDescription = stringResource(id = ResourceIdsPrimary.easyPayIconDescription)
                )
            }
        }
    }
}

/**
 * Semantics receiver extension used by the terms text above; it assigns the model's easyPayTerms
 * string as the contentDescription.
 */
private fun SemanticsPropertyReceiver.setCreditTermsDescription(priceCreditTextModel: PriceCreditTextModel) {
    contentDescription = priceCreditTextModel.easyPayTerms
}
