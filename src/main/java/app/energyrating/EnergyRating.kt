package app.energyrating

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources9.ResourceIdsPrimary

/**
 * A product's energy class in Compose, as app.di6.EnergyLabelViewBinder binds it to views: the
 * class's label icon ([class_], a drawable from EnergyLabelHelper), which opens the energy label
 * ([onSelection]), and beside it the data sheet link ([onLink]), named [alt] or, without a name,
 * by the data sheet label. [title] (the product) describes the icon.
 */
@Composable
fun EnergyRating(
    class_: Int,
    alt: String?,
    title: String,
    onSelection: () -> Unit,
    onLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(class_),
            contentDescription = title,
            modifier = Modifier
                .height(28.dp)
                .clickable(onClick = onSelection),
        )
        Text(
            text = alt ?: stringResource(ResourceIdsPrimary.energyDataSheetLabel),
            style = MaterialTheme.typography.bodyMedium,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(onClick = onLink),
        )
    }
}
