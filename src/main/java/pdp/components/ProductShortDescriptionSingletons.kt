package pdp.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.product5.ProductDetailsModel
import theme2.ThemeValues

/**
 * Holds three composable lambdas as object properties. The first draws an accent-tinted icon from
 * drawable and string resources. The other two render ProductShortDescription from
 * ProductDetailsModel.SAMPLE, one with the sample rating and one with the rating set to null, and
 * both pass a share callback that does nothing.
 */
internal object ProductShortDescriptionSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.shortDescriptionIcon),
            contentDescription = stringResource(R.string.shortDescriptionIconDescription),
            tint = ThemeValues.accentColor
        )
    }
    val lambda2: @Composable () -> Unit = {
        val model = ProductDetailsModel.SAMPLE
        ProductShortDescription(
            shortDescription = model.shortDescription,
            rating = model.rating,
            onShareBtnClicked = {}
        )
    }
    val lambda3: @Composable () -> Unit = {
        ProductShortDescription(
            shortDescription = ProductDetailsModel.SAMPLE.shortDescription,
            rating = null,
            onShareBtnClicked = {}
        )
    }
}
