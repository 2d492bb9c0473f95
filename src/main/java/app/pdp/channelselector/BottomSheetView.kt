/*
 * Shows a modal bottom sheet where the user picks one channel from a list or cancels. The sheet
 * stacks the channel list and a cancel button in a padded column. The list draws a header label,
 * then one clickable row per channel, each preceded by a divider. Clicks, cancellation and
 * dismissal only call the caller's lambdas. Nothing here changes the selection or hides the sheet,
 * so the caller must update selectedChannel and control bottomSheetState.
 */
package app.pdp.channelselector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.product5.Channel
import app.resources9.ResourceIdsPrimary
import theme2.ThemeColors
import theme2.AppTypography as ThemeTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelSelectorBottomSheetView(
    bottomSheetState: SheetState,
    selectedChannel: Channel,
    channelList: List<Channel>,
    onChannelClick: (Channel) -> Unit,
    onCancelClick: () -> Unit,
    onDismissBottomSheet: () -> Unit
) {
    // onDismissRequest runs when the user swipes the sheet away or taps outside it, separately
    // from the cancel button.
    ModalBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = {
            onDismissBottomSheet()
        },
        containerColor = ThemeColors.surfaceTint
    ) {

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // Taps are passed on unchanged; the list only uses selectedChannel to decide which row
            // to highlight.
            ChannelList(selectedChannel = selectedChannel,
                channelList = channelList,
                onChannelClick = { onChannelClick(it) })

            // This spacer separates the rounded list block from the cancel button.
            Spacer(modifier = Modifier
                .height(12.dp))

            CancelButton(onCancelClick = {
                onCancelClick()
            })

            // This trailing spacer keeps a gap between the cancel button and the bottom edge of
            // the sheet.
            Spacer(modifier = Modifier
                .height(12.dp))
        }


    }

}

@Composable
fun ChannelList(selectedChannel: Channel,
                channelList: List<Channel>,
                onChannelClick: (Channel) -> Unit) {
    // Background comes before padding, so the rounded background also covers the 16dp top inset;
    // reversing the order would leave that inset outside the background.
    val modifier = Modifier
        .background(
            color = ThemeColors.backgroundColor,
            shape = RoundedCornerShape(20.dp)
        )
        .padding(top = 16.dp)
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        SelectChannelLabel()

        // An empty list shows only the label. Each row begins with its own divider, so the first
        // divider sits under the label and none follows the last row.
        channelList.forEach {channel ->
            HorizontalDivider(modifier = Modifier
                .padding(vertical = 1.dp))

            // The selected channel is highlighted, the others use the headline's own color
            val color = if (channel == selectedChannel) ThemeColors.primaryColor else ThemeTypography.headline.color
            // clickable comes before padding, so the full row height, including the 14dp vertical
            // padding, responds to taps.
            Text(text = channel.displayText,
                style = ThemeTypography.headline.copy(color = color),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChannelClick(channel) }
                    .padding(vertical = 14.dp),
                textAlign = TextAlign.Start)

        }
    }
}

@Composable
fun SelectChannelLabel() {
    Text(text = stringResource(ResourceIdsPrimary.select_channel),
        style = ThemeTypography.headline,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        textAlign = TextAlign.Start)
}

@Composable
fun CancelButton(onCancelClick: () -> Unit) {
    // The label sets errorColor in its own style because a color given in a Text style overrides
    // the button's contentColor.
    TextButton(onClick = {
                         onCancelClick()
                         },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.textButtonColors(
            containerColor = ThemeColors.backgroundColor,
            contentColor = ThemeColors.errorColor
        ),
        contentPadding = PaddingValues(vertical = 16.dp),
        ) {
        Text(text = stringResource(id = ResourceIdsPrimary.cancel),
            style = ThemeTypography.headline.copy(color = ThemeColors.errorColor))
    }

}
