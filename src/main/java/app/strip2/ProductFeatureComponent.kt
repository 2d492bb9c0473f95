/*
 * Renders a fixed-height product card from a CmsProduct. The public composable styles the Card and
 * sets its height, then passes a fixed column width and the product to the private content
 * composable. The content stacks an image, which falls back to a drawable when the URL is null or
 * blank, an optional two-line short description, and a price column. The special price is coloured
 * as a sale only when a non-empty regular price also exists. The regular price, when present, is
 * drawn struck through beneath it.
 */
package app.strip2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import app.resources9.DrawableIds

import app.cms.CmsProduct

import theme2.emphasized
import theme2.ThemeTypography
import theme2.ThemeValues

@Composable
fun ProductFeatureComponent(modifier: Modifier= Modifier, cmsProductBO:CmsProduct)
{
    // Only the height goes on the Card. The width is applied to the inner Column, so the card
    // takes its width from that content unless the caller's modifier sets one.
    val width=204.dp
    val height=296.dp

    Card(
        modifier = modifier.height(height),
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeValues.cardBackground)
    )
    {
        ProductFeatureContent(width,cmsProductBO)
    }
}

@Composable
private fun ColumnScope.ProductFeatureContent( width: Dp,cmsProductBO: CmsProduct)
{
    val modifier= Modifier
        .width(width)
        .padding(ThemeValues.contentPadding)
    Column(modifier=modifier)
    {
        //the cms has no image for the item, so fall back to the placeholder
        val imageUrl=cmsProductBO.imageUrl
        // Typed as Any because Coil's AsyncImage model accepts either a drawable resource id or a
        // URL string. A whitespace-only URL such as " " also selects the placeholder.
        val any: Any=if (imageUrl.isNullOrBlank() ) DrawableIds.productPlaceholder else imageUrl

        AsyncImage(
            model= any,
            contentDescription = null,
            modifier=Modifier
                .fillMaxWidth()
                .height(168.dp)
                .padding(vertical = ThemeValues.contentPadding),
            contentScale= ContentScale.Fit
        )

        val shortDescription=cmsProductBO.shortDescription

        // Null, empty or whitespace-only descriptions are skipped entirely, so no blank row or
        // test-tagged node is emitted.
        if(!shortDescription.isNullOrBlank())
        {
            
             val modifier= Modifier.testTag("pdpShortDescription")
            Text(
                text = shortDescription.toString(),
                modifier = modifier,
                fontFamily = ThemeValues.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ThemeTypography.bodyMedium
            )
        }

        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        )
        {
            val spPrice=cmsProductBO.specialPrice

            if(spPrice!=null){

                // For example, special "9.99" with regular "14.99" uses salePriceColor. With the
                // regular price null or "", it uses priceColor.
                val color=if(cmsProductBO.regularPrice.isNullOrEmpty()) ThemeValues.priceColor else ThemeValues.salePriceColor

                Text(text = spPrice,
                    fontSize = 20.sp,
                    lineHeight = 28.sp,
                    fontWeight = FontWeight.emphasized,
                    fontFamily = ThemeValues.fontFamily,
                    textAlign = TextAlign.Start,
                    color = color
                )
            }

            val price=cmsProductBO.regularPrice

            // This only needs to be non-null, independent of the special price. A product with
            // just a regular price still shows it struck through.
            if(price!=null){
                val textStyle2b= 14.sp
                val spHeight20b= 20.sp
                Text(text = price ,
                    fontSize = textStyle2b,
                    lineHeight = spHeight20b,
                    fontWeight = FontWeight.emphasized,
                    fontFamily = ThemeValues.fontFamily,
                    textAlign = TextAlign.Start,
                    style=TextStyle(
                        color = ThemeValues.strikePriceColor,
                        textDecoration = TextDecoration.LineThrough
                    )
                )
            }
        }
    }
}
