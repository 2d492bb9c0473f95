/*
 * Shows a protection plan picker as a column of radio rows: a fixed "no plan" row, then one row
 * per plan, then a tappable link row and a divider. The picker keeps no state of its own. The
 * selection comes in as selectedPlan, with null meaning the "no plan" row, and each tap is only
 * reported through onContractChange. The caller must pass the new selection back in before any
 * radio button moves. ServiceContractRow draws every option row, and getTitleAnnotatedString
 * builds the heading.
 */
package pdp.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import theme2.ThemeValues
import theme2.AppTypography as ThemeTypography
import app.resources9.ResourceIdsPrimary
import app.product5.ProtectionPlan

@Composable
fun ProtectionPlans(
    modifier: Modifier = Modifier,
    selectedPlan: ProtectionPlan?,
    items: List<ProtectionPlan>,
    onClickServiceContractOnly: () -> Unit,
    onClickServiceContractHelp: (ProtectionPlan?) -> Unit,
    onContractChange: (ProtectionPlan?) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeValues.mediumRadius),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = getTitleAnnotatedString(),
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            textAlign = TextAlign.Start,
            style = ThemeTypography.toastText,
        )
        // This row stands for null: it is selected when selectedPlan is null, and tapping it
        // reports null to onContractChange.
        ServiceContractRow(
            selected = selectedPlan == null,
            contractText = stringResource(ResourceIdsPrimary.noProtectionPlan),
            contractDetail = null,
            showHelpButton = false,
            onClick = { onContractChange(null) },
        )
        // Selection uses the equals of ProtectionPlan, so any item equal to selectedPlan shows as
        // selected, not only the same instance.
        items.forEach { plan ->
            ServiceContractRow(
                selected = plan == selectedPlan,
                contractText = plan.title,
                contractDetail = plan.shortDesc,
                showHelpButton = true,
                onClick = { onContractChange(plan) },
                onHelpClick = { onClickServiceContractHelp(plan) },
            )
        }
        // The whole width is clickable, so a tap anywhere on the text or the arrow calls
        // onClickServiceContractOnly.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickServiceContractOnly() },
            horizontalArrangement = Arrangement.spacedBy(ThemeValues.smallSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(ResourceIdsPrimary.serviceContractOnly),
                modifier = Modifier.weight(1f),
                style = ThemeTypography.caption,
            )
            // The arrow has a null content description, so accessibility services read only the
            // text beside it.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = ThemeValues.backgroundColor,
            )
        }
        HorizontalDivider()
    }
}

@Composable
fun ServiceContractRow(
    selected: Boolean,
    contractText: String,
    contractDetail: String?,
    showHelpButton: Boolean,
    onClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
) {
    // Putting clickable before fillMaxWidth still gives a full-width touch area. The height is
    // fixed to the tallest child's minimum intrinsic height, so a three-line title sets the row
    // height.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No minimum touch target, so the radio button sits flush with the text
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
            // The radio button and the row call the same onClick, so tapping either one gives the
            // same result.
            serviceContractRowContent(selected = selected, onClick = onClick)
        }
        // With weight 1f the title takes the width left over by the radio, the detail and the help
        // button. It then wraps to at most three lines and ends in an ellipsis.
        Text(
            text = contractText,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = ThemeTypography.caption,
        )
        // With a null detail no text is added here, which is the case for the "no plan" row.
        if (contractDetail != null) {
            Text(
                text = contractDetail,
                style = ThemeTypography.caption,
            )
        }
        if (showHelpButton) {
            // The help button is a separate click target, so it calls onHelpClick rather than the
            // row's selection callback.
            IconButton(onClick = onHelpClick) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }
    }
}

@Composable
private fun serviceContractRowContent(selected: Boolean, onClick: () -> Unit) {
    // Selected and unselected use the same colour, so only the filled dot shows which option is
    // chosen.
    RadioButton(
        selected = selected,
        onClick = { onClick() },
        colors = RadioButtonDefaults.colors(
            selectedColor = ThemeValues.backgroundColor,
            unselectedColor = ThemeValues.backgroundColor,
        ),
    )
}

// Splits the title around the highlight and colours the highlight itself
@Composable
private fun getTitleAnnotatedString(
    highlight: String = stringResource(ResourceIdsPrimary.protectionPlanTitleHighlight),
): AnnotatedString {
    val title = stringResource(ResourceIdsPrimary.protectionPlanTitle)
    return buildAnnotatedString {
        // For example, with the title "Add a protection plan" and the highlight "protection plan",
        // split gives ["Add a ", ""]. The result is "Add a " followed by the coloured highlight
        // and an empty tail.
        val parts = title.split(highlight)
        append(parts[0])
        withStyle(SpanStyle(color = ThemeValues.backgroundColor)) {
            append(highlight)
        }
        // When the highlight is not found, split returns a single part, so there is no tail to
        // add.
        if (parts.size > 1) {
            append(parts[1])
        }
    }
}
