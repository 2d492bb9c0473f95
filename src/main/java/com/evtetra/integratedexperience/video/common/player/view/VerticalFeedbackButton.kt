/*
 * Draws a tab fixed to the right edge of the available width, with a label rotated to read bottom
 * to top, raised 100dp from where its alignment would put it. The full-width Box pushes the
 * Surface to the end. Only the left corners are rounded, so the tab looks attached to the edge. A
 * custom Layout sizes the Surface to the rotated label instead of the unrotated text.
 */
package com.evtetra.integratedexperience.video.common.player.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.ui.theme.MidnightPearl

@Composable
fun VerticalFeedbackButton(
    text: String,
    cornerRadius: Dp = 6.dp,
    verticalPadding: Dp = 12.dp,
    horizontalPadding: Dp = 4.dp,
    containerColor: Color = MidnightPearl,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The offset moves only where the tab is drawn, not its layout slot. It comes before
        // clickable, so the touch area moves with the visible tab.
        Surface(
            modifier = Modifier
                .offset(y = (-100).dp)
                .clickable { onClick() },
            shape = RoundedCornerShape(topStart = cornerRadius, bottomStart = cornerRadius),
            color = containerColor
        ) {
            // Padding sits inside the rotation, so the start and end padding run along the rotated
            // text's length, which is vertical on screen. That is why verticalPadding feeds start
            // and end.
            Layout(
                content = {
                    Text(
                        text = text,
                        modifier = Modifier
                            .rotate(-90F)
                            .padding(
                                start = verticalPadding,
                                top = horizontalPadding,
                                end = verticalPadding,
                                bottom = horizontalPadding
                            ),
                        color = Color.White,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            ) { measurables, constraints ->
                val placeable = measurables.first().measure(constraints)
                // Width and height are swapped so the layout takes the rotated text's visual size.
                layout(placeable.height, placeable.width) {
                    // Rotation turns the placeable about its own center. This offset lines that
                    // center up with the swapped box. For text measured 80 by 20, the box is 20 by
                    // 80 and the text goes at (-30, 30), so its center lands at (10, 40).
                    placeable.placeRelative(
                        x = -(placeable.width - placeable.height) / 2,
                        y = (placeable.width - placeable.height) / 2
                    )
                }
            }
        }
    }
}
