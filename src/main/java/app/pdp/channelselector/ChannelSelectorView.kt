/*
 * Shows the current channel as a full-width label with an arrow, and opens a modal bottom sheet of
 * channels when the label is tapped. One saveable Boolean controls whether the sheet is shown, and
 * it also sets the arrow direction. The sheet callbacks animate the sheet away before clearing
 * that flag, and a picked channel is passed up through onChannelClick.
 */
package app.pdp.channelselector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import app.product5.Channel

import theme2.AppTypography
import theme2.ThemeValues

import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelSelectorView(
    channelNameList: List<Channel>,
    selectedChannel: Channel,
    onChannelClick: (Channel) -> Unit
) {
    // Needed because hide() is a suspend function and the sheet callbacks are plain lambdas; the
    // scope is tied to this composition.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // rememberSaveable keeps the open or closed state across activity recreation, so an open sheet
    // comes back open.
    val (sheetVisible, setSheetVisible) = rememberSaveable { mutableStateOf(false) }
    // A tap only sets the flag to true; the sheet is then composed on the next recomposition.
    SelectedChannelTopLabelWithArrow(
        sheetVisible,
        selectedChannel.displayText,
        { setSheetVisible(true) }
    )
    if (sheetVisible) {
        ChannelSelectorBottomSheetView(
            sheetState,
            selectedChannel,
            channelNameList,
            { channel ->
                // The sheet is removed only once the hide animation has finished
                scope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    // The completion handler also runs if hide() is cancelled; if the sheet is
                    // still showing, the flag stays true so the sheet is not removed mid-display.
                    if (!sheetState.isVisible) {
                        setSheetVisible(false)
                    }
                }
                // launch returns at once, so the caller hears about the choice before the hide
                // animation ends.
                onChannelClick(channel)
            },
            {
                scope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    // This path clears the flag even if hide() was cancelled.
                    setSheetVisible(false)
                }
            },
            { setSheetVisible(false) }
        )
    }
}
@Composable
fun SelectedChannelTopLabelWithArrow(
    expanded: Boolean,
    selectedChannel: String,
    onBoxClick: () -> Unit
) {
    // The background is the accent color at 10% alpha.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeValues.accentColor.copy(alpha = 0.1f))
            .clickable {
                onBoxClick()
            }
            .padding(ThemeValues.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = selectedChannel,
            style = AppTypography.caption
        )
        Spacer(Modifier.width(4.dp))
        // Up while the sheet is shown, down otherwise.
        val arrowImage: ImageVector = when (expanded) {
            true -> Icons.Filled.KeyboardArrowUp
            else -> Icons.Filled.KeyboardArrowDown
        }
        Icon(
            imageVector = arrowImage,
            contentDescription = null,
            tint = ThemeValues.primaryColor
        )
    }
}
