/*
 * Keeps two composable lambdas in one singleton: a 24dp outlined info icon, and a ProtectionPlans
 * block with no plan selected, every plan from ProtectionPlan.plans and callbacks that do nothing.
 * Callers get the icon through getIconLambda.
 */
package pdp.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product5.ProtectionPlan
import theme2.AppThemeValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info

internal object ProtectionPlansComposables {
    /**
     * A null content description marks the icon as decorative for accessibility.
     */
    private val iconLambda: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = modifier,
            tint = AppThemeValues.iconSize
        )
    }

    private val contentLambda: @Composable () -> Unit = {
        ProtectionPlans(
            selectedPlan = null,
            items = ProtectionPlan.plans,
            onClickServiceContractHelp = {},
            onClickServiceContractOnly = {},
            onContractChange = { _ -> },
        )
    }

    /**
     * Returns the stored instance, so every call yields the same lambda object.
     */
    fun getIconLambda(): @Composable () -> Unit {
        return iconLambda
    }

}
