/*
 * Draws a 64dp-tall clickable banner row: a stack of three overlapping icons, a gap, a bold label
 * that fills the remaining width, and a trailing icon. A tap anywhere in the row invokes onClick,
 * so the caller decides what tapping does. All three stacked images, the trailing image and the
 * label use one string resource for their content description or text.
 */
package nextgen.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.evtetra.cms.ArrayIds
import com.evtetra.cms.ColorIds
import com.evtetra.cms.MenuIds

import theme2.ThemeValues

@Composable
fun NextGenBannerComposable(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clickable(onClick = onClick)
            .background(colorResource(ColorIds.bannerBackground)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Offsets do not change measured size, so this Box measures 46dp wide while the icons draw
        // at x = 0, 14 and 28dp and reach 74dp. The last 28dp spill into the 36dp spacer, which
        // leaves an 8dp visible gap before the label.
        Box (contentAlignment = Alignment.CenterStart) {
            // Overlapping icons: each one is shifted right and drawn above the previous one
            listOf(
                MenuIds.bannerIcon1,
                MenuIds.bannerIcon2,
                MenuIds.bannerIcon3
            ).forEachIndexed { index, resId ->
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = stringResource(id = ArrayIds.bannerLabel),
                    modifier = Modifier
                        .width(46.dp)
                        .zIndex(index.toFloat())
                        .offset(x = (index * 14).dp)
                )
            }
        }
        //GAP
        Spacer(modifier = Modifier.width(36.dp))
        // weight(1f) gives the label all the width left after the icons, the spacer and the
        // trailing image, which keeps the trailing image at the row's end. The explicit 16.sp
        // fontSize argument is merged over the style, so it takes precedence over the style's
        // 14.sp.
        Text(
            text = stringResource(id = ArrayIds.bannerLabel),
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            style = MaterialTheme.typography.titleLarge.copy(
                color = ThemeValues.backgroundColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ThemeValues.fontFamily
            ),
        )
        // End padding keeps the trailing icon 16dp from the row's end edge.
        Image(
            painter = painterResource(id = MenuIds.bannerTrailingIcon),
            contentDescription = stringResource(id = ArrayIds.bannerLabel),
            modifier = Modifier.padding(end = 16.dp),
        )
    }
}
