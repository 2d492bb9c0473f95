/*
 * Renders a header: an optional image picked from the model's images, then a centered column of
 * HTML title and subtitle text that screen readers treat as one heading. The image is emitted
 * before the Column, so the caller's layout places it as a sibling, and the passed modifier
 * applies only to the Column. When the navigation model is actionable, the column becomes
 * clickable and wraps that model in a NavigationAction for onAction.
 */
package app.ui.components

import android.text.TextUtils
import android.view.Gravity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.content.ContentImage
import app.core.module.CoreHeaderModel
import app.provider3.NavigationAction
import app.provider3.UiAction
import coil.compose.AsyncImage
import com.evtetra.cms.ColorIds
import com.evtetra.cms.DimenIds
import com.evtetra.cms.ResourceIds
import com.evtetra.views.HtmlText
import navigation.isActionable

@Composable
fun CoreHeader(
    modifier: Modifier = Modifier,
    model: CoreHeaderModel,
    onAction: (UiAction) -> Unit = {},
) {
    // Only the image with the smallest aspect ratio is drawn, and nothing is drawn for an empty
    // list.
    model.images.reduceMin()?.let {
        // The height comes from the width divided by imageAspectDecimal. A null or non-positive
        // value falls back to 1f, because aspectRatio needs a positive ratio.
        AsyncImage(
            model = it.imageUrl,
            contentDescription = it.imageAlt,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(it.imageAspectDecimal?.takeIf { aspect -> aspect > 0f }
                    ?: 1f)
        )
    }
    Column(
        modifier = modifier
            .semantics {
                // Title and subTitle are joined with no separator, and a null becomes "". The
                // spoken text uses subTitle even when subHeaderText is what is shown below.
                contentDescription = (model.title ?: "") +
                        (model.subTitle ?: "")
                heading()
                // This uses the same check as the clickable enabled flag, so the Button role is
                // announced only when a tap does something.
                if (model.navigationModel.isActionable()) {
                    role = Role.Button
                }
            }
            .padding(top = dimensionResource(id = DimenIds.contentPadding))
            .clickable(enabled = model.navigationModel.isActionable()) {
                // The null check keeps the click from sending an action when there is no
                // navigation model.
                model.navigationModel?.let {
                    onAction(NavigationAction(it))
                }
            }
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Null and empty titles are both skipped, so an empty title leaves no padded blank line.
        if (!model.title.isNullOrEmpty()) {
            HtmlText(
                modifier = Modifier.padding(
                    start = dimensionResource(id = DimenIds.contentPadding),
                    end = dimensionResource(id = DimenIds.contentPadding),
                    bottom = dimensionResource(id = DimenIds.contentPadding)
                ),
                text = model.title,
                resourceId = ResourceIds.titleTextStyle,
                colorResId = ColorIds.titleTextColor,
                ellipsize = TextUtils.TruncateAt.END,
                gravity = Gravity.CENTER,
                fontSize = dimensionResource(id = DimenIds.titleTextSize),
            )
        }

        // subHeaderText wins over subTitle, and empty strings count as absent. For example,
        // subHeaderText "" with subTitle "Hi" shows "Hi".
        val text = if (!model.subHeaderText.isNullOrEmpty()) model.subHeaderText
        else if (!model.subTitle.isNullOrEmpty()) model.subTitle
        else null

        text?.let {
            HtmlText(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(
                        id = DimenIds.contentPadding
                    ),
                    vertical = dimensionResource(
                        id = DimenIds.contentPadding
                    )
                ),
                text = it,
                resourceId = ResourceIds.subtitleTextStyle,
                colorResId = ColorIds.subtitleTextColor,
                ellipsize = TextUtils.TruncateAt.END,
                gravity = Gravity.CENTER,
                fontSize = dimensionResource(id = DimenIds.subtitleTextSize)
            )
        }
    }
}

/**
 * Keeps the image whose imageAspectDecimal is lower. A tie keeps the earlier image because the
 * comparison is strict. For example, aspects 1.5, 0.75, 0.75 yield the second image.
 */
private fun List<ContentImage>.reduceMin(): ContentImage? {
    return when (this.size) {
        0 -> null
        // A single image is returned without reading its aspect.
        1 -> this[0]
        else -> this.reduce { acc, imageAttr ->
            if (imageAttr.imageAspectDecimal!! < acc.imageAspectDecimal!!) imageAttr else acc
        }
    }
}
