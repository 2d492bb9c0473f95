/*
 * Draws a stateless, dismissible banner: a rounded grey row holding a play button, a header and
 * message column, and a close icon. Tapping the icon only calls onClose, so hiding the banner is
 * up to the caller. A preview renders it with a no-op close handler.
 */
package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.buttons.PlayButton
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Grey7
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.Text1
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily

@Composable
fun DiscoverMessageView(onClose: () -> Unit) {
    // The theme's medium spacing is read once and used for the start, top and end margins.
    val spacingMedium = Spacing.medium
    // Modifier order matters here: the padding before background leaves a margin outside the grey
    // shape, and the padding after it sets the inner spacing. There is no outer bottom padding.
    Row(modifier = Modifier
        .padding(start = spacingMedium, top = spacingMedium, end = spacingMedium)
        .fillMaxWidth()
        .background(
            Grey7,
            shape = RoundedCornerShape(8.dp)
        ).padding(start = 15.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        PlayButton(onClick = {

        },
            modifier = Modifier
                .size(26.dp),
            backgroundColor = MidnightPearl
        )

        Spacer(modifier = Modifier.width(18.dp))
        // Weight 1f gives this column whatever width the fixed-size button, spacer and icon leave.
        // Long text therefore wraps instead of pushing the close icon out of the row.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(
                text = stringResource(id = R.string.ng_dicover_header),
                fontSize = 14.sp,
                fontFamily = ttNormsFontFamily,
                fontWeight = FontWeight(600),
                lineHeight = 20.sp,
                color = MidnightPearl
            )

            // A 2 dp gap separates the 20 sp-line header from the 13 sp message.
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(id = R.string.ng_diccover_message),
                fontSize = 13.sp,
                fontFamily = ttNormsFontFamily,
                fontWeight = FontWeight(450),
                lineHeight = 16.sp,
                color = Text1
            )
        }

        // Because padding comes before clickable, the 5 dp start gap lies outside the tap target,
        // which covers only the icon itself.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 5.dp)
                .clickable { onClose() },
            tint = Muted
        )
    }
}

@Preview
@Composable
fun DiscoverMessageViewPreview() {
    // Passing an empty lambda lets the preview render without a caller, so tapping close there
    // does nothing.
    DiscoverMessageView(onClose = {})
}
