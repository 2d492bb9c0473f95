/*
 * Renders one product option as an AppCompatButton hosted in Compose, shown either as an image
 * swatch loaded with Glide or as a text chip, with an optional markdown badge under it. The
 * factory builds the button once with fixed typography and flat styling. The update block then
 * re-applies everything that depends on the option: accessibility text, selection, image or text
 * content, state drawables and the click listener. The background and foreground extension
 * properties map the option's selection, highlight and availability flags to drawables; text chips
 * use the background and image swatches use the foreground.
 */
package pdp.components

import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.binding.OptionBindingModel
import com.bumptech.glide.Glide
import com.evtetra.v2.pdp.compose.optionStyleType
import com.evtetra.v2.pdp.compose.productAvailabilityStatus
import app.image3.SizedImageUrl
import com.evtetra.R
import theme2.AppThemeValues
import theme2.AppTypography

/**
 * Padding comes after background, so the 2dp sits inside the rounded badge fill; the caller
 * supplies the positioning modifier.
 */
@Composable
private fun MarkdownBadge(modifier: Modifier) {
    Text(
        stringResource(R.string.markdown_badge),
        style = AppTypography.cardTitle.copy(color = AppThemeValues.errorColor),
        modifier = modifier
            .background(AppThemeValues.badgeBackground, RoundedCornerShape(4.dp))
            .padding(2.dp)
            .wrapContentSize(),
        textAlign = TextAlign.Center
    )
}

@Composable
fun ProductOptionsItem(
    option: OptionBindingModel,
    onClick: () -> Unit
) {
    // Both this value and the next are used only in the accessibility description built in update.
    val styleType = option.optionStyleType()
    val availableStatus = option.productAvailabilityStatus()
    val hasImage = !option.swatchImageUrlSized.isNullOrEmpty()
    // Out of stock is checked first, so a selected out-of-stock option still gets the plain text
    // colour; the colour is applied only to text chips.
    val frameColor = when {
        option.isOutOfStock -> R.color.option_text
        option.isSelected -> R.color.option_text_selected
        else -> R.color.option_text
    }

    // Image swatches have a fixed width, text options may grow wider.
    val modifier = Modifier
        .height(44.dp)
        .widthIn(min = 44.dp, max = if (hasImage) 44.dp else Dp.Unspecified)
        .testTag(option.optionKey)

    // Box lets the markdown badge be drawn over the button instead of being laid out beside it.
    Box(modifier = modifier) {
        // The factory runs when the view is created and update runs after it and again on
        // recomposition, so all per-option state is set in update.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                AppCompatButton(context, null, R.attr.optionButtonStyle).apply {
                    // Image swatches keep this default background because only the text branch
                    // replaces it.
                    setBackgroundResource(R.drawable.option_bg_available)
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = 16.sp.value
                    // Converts 24sp to pixels with the display metrics, e.g. a scaled density of
                    // 2.0 gives 48px.
                    lineHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        24f,
                        context.resources.displayMetrics
                    ).toInt()
                    // Zero elevation and no state list animator keep the button flat, with no
                    // raised shadow when pressed.
                    elevation = 0f
                    stateListAnimator = null
                }
            },
            update = { view ->
                view.contentDescription = "${option.displayName}, $availableStatus, $styleType"
                view.isSelected = option.isSelected

                if (hasImage) {
                    view.setTag(R.id.swatch_option, option)
                    val url = option.swatchImageUrlSized ?: ""
                    // Glide ties the request to the view, decodes a bitmap, fits it without
                    // cropping via centre-inside, cross-fades it in and hands the result to
                    // OptionSwatchTarget.
                    Glide.with(view)
                        .asBitmap()
                        .load(SizedImageUrl(url))
                        .apply(com.bumptech.glide.request.RequestOptions.centerInsideTransform())
                        .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions().crossFade())
                        .into(OptionSwatchTarget(view, option))
                    // The state frame is drawn as a foreground so it sits on top of the swatch
                    // image.
                    view.foreground = ContextCompat.getDrawable(
                        view.context,
                        option.foreground
                    )
                } else {
                    // Buttons may capitalise their text by default; this keeps the option name as
                    // given.
                    view.isAllCaps = false
                    view.text = option.displayName
                    view.setTextColor(view.context.getColor(frameColor))
                    // Replaces the factory default with the state drawable from the background
                    // property.
                    view.setBackgroundResource(option.background)
                    val paddingSize = view.resources.getDimensionPixelSize(R.dimen.option_padding_horizontal)
                    val paddingSizeVertical = view.resources.getDimensionPixelSize(R.dimen.option_padding_vertical)
                    // The same horizontal value is used on both sides and the same vertical value
                    // top and bottom, so the label stays centred.
                    view.setPadding(
                        paddingSize,
                        paddingSizeVertical,
                        paddingSize,
                        paddingSizeVertical
                    )
                }

                view.setOnClickListener { _ ->
                    if (!option.isOutOfStock) {
                        // The listener is set again on each update so it uses the current option
                        // and callback; clicks on out-of-stock options are ignored.
                        onClick()
                    }
                }
            }
        )
        // The badge is shown only for in-stock marked-down options and is pushed 8dp down from the
        // box's bottom-start corner, so it hangs over the lower edge.
        if (option.hasMarkDown && !option.isOutOfStock) {
            MarkdownBadge(
                Modifier
                    .align(Alignment.BottomStart)
                    .offset { IntOffset(0, 8.dp.roundToPx()) }
            )
        }
    }
}

// Background drawable of a text option, chosen by highlight, availability and selection.
val OptionBindingModel.background: Int
    get() = when {
        // Highlight is checked before availability, so a highlighted unavailable option still gets
        // a highlighted drawable.
        isSelected && isHighlighted -> R.drawable.option_bg_highlighted_selected
        !isSelected && isHighlighted -> R.drawable.option_bg_highlighted
        isSelected && isAvailable -> R.drawable.option_bg_available_selected
        isAvailable -> R.drawable.option_bg_available
        // A selected, unhighlighted, unavailable option reaches this branch, so it gets the same
        // drawable as an unselected one.
        !isAvailable -> R.drawable.option_bg_unavailable
        else -> R.drawable.option_bg_unavailable
    }

// Foreground drawable of an image option, chosen by highlight, availability and selection.
val OptionBindingModel.foreground: Int
    get() = when {
        // Branches follow the same order as background, e.g. selected and highlighted gives the
        // highlighted-selected frame whatever the availability.
        isSelected && isHighlighted -> R.drawable.option_fg_highlighted_selected
        !isSelected && isHighlighted -> R.drawable.option_fg_highlighted
        isSelected && isAvailable -> R.drawable.option_fg_available_selected
        isAvailable -> R.drawable.option_fg_available
        !isAvailable -> R.drawable.option_fg_unavailable
        else -> R.drawable.option_fg_unavailable
    }
