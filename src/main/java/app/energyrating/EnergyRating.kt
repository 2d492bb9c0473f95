package app.energyrating

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * A product's energy rating (app.inventory.CoreInventory): the label artwork of its class, whose
 * drawable id EnergyLabelHelper.energyClassOf gives, spoken as the product's title and opening the
 * label on a tap; beside it the data sheet's name as a link that opens the sheet. Without a name
 * no link is drawn.
 */
@Composable
fun EnergyRating(
    class_: Int,
    alt: String?,
    title: String,
    onSelection: () -> Unit,
    onLink: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(class_),
            contentDescription = title,
            modifier = Modifier.clickable(onClick = onSelection),
        )
        alt?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier.clickable(onClick = onLink),
            )
        }
    }
}
