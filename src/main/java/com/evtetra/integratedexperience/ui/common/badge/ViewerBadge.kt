/*
 * Shows a count beside an eye icon by handing the number, as text, and both colors to IconBadge;
 * the preview renders it with a value of 10 inside the app theme.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50

@Composable
fun ViewerBadge(
    value: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = BlackOpacity50,
    iconColor: Color = Color.White,
) {
    // The value is converted with toString, so it is not capped or abbreviated here; iconColor
    // becomes the badge's content color.
    IconBadge(
        text = value.toString(),
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = iconColor,
        iconRes = R.drawable.image_eye_icon,
    )
}

@Preview(showBackground = true)
@Composable
fun ViewerBadgePreview() {
    IntegratedExperienceTheme {
        ViewerBadge(value = 10)
    }
}
