/*
 * A rounded search bar whose text is held by the caller: it shows the given text and reports
 * edits, the keyboard search action and bar taps through optional callbacks. A search icon sits
 * before a single-line text field. The field's decoration draws a placeholder while the text is
 * empty, and a clear button while text is present and the bar is focused. The round search button
 * and both previews reuse the same icon composable.
 */
package com.evtetra.nextGen.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.ui.common.buttons.RoundButton
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.Grey3
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.searchTextStyle
import com.evtetra.R

/**
 * The field is controlled: typed characters appear only once the caller feeds the new value back
 * as text from onValueChange. With a null onValueChange, typing leaves the field unchanged.
 * buttonEnabled and onClickButton go to clickableIf on the outer box.
 */
@Composable
fun NextGenSearchBar(
    modifier: Modifier = Modifier,
    text: String = "",
    focused: Boolean,
    onValueChange: ((String) -> Unit)? = null,
    onSearch: (() -> Unit)? = null,
    buttonEnabled: Boolean = false,
    onClickButton: (() -> Unit)? = null,
    backgroundColor: Color = Color.White,
    iconColor: Color = MidnightPearl,
    borderColor: Color = Grey3
) {
    // One radius serves both the corner shape and the icon size. Clipping comes before background
    // so the fill follows the rounded corners, and the border uses the same shape so it lines up
    // with the clip.
    val cornerRadius = 20.dp
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(cornerRadius))
            .clickableIf(buttonEnabled, onClick = { onClickButton?.invoke() }),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            SearchIcon(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(cornerRadius),
                iconColor = iconColor
            )
            // enabled follows focused, so with focused false the text is still drawn but cannot be
            // edited. The text colour is taken from iconColor so the text matches the icon, and
            // the Search IME action routes to onSearch.
            BasicTextField(
                value = text,
                onValueChange = { onValueChange?.invoke(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                enabled = focused,
                textStyle = MaterialTheme.typography.searchTextStyle.copy(color = iconColor),
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = { onSearch?.invoke() }
                ),
                singleLine = true
            ) { innerTextField ->
                SearchPlaceHolderContent(
                    text = text,
                    focused = focused,
                    onValueChange = onValueChange,
                    innerTextField = innerTextField
                )
            }
        }
    }
}

/**
 * Decoration for the text field. The placeholder and innerTextField share one weighted Box so the
 * placeholder sits where the typed text appears. innerTextField is called on every path, which
 * BasicTextField needs in order to show the editable text at all.
 */
@Composable
private fun SearchPlaceHolderContent(
    text: String,
    focused: Boolean,
    onValueChange: ((String) -> Unit)? = null,
    innerTextField: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // Placeholder shown while the field is empty
            if (text.isEmpty()) {
                Text(
                    text = stringResource(R.string.ng_search_placeholder),
                    style = MaterialTheme.typography.searchTextStyle.copy(color = Muted)
                )
            }

            innerTextField()
        }

        // Example: with text "ab" and focused true, the clear button shows. Tapping it sends "" to
        // onValueChange; once the caller stores it, the button disappears and the placeholder
        // returns. A null callback makes the tap do nothing.
        if (text.isNotEmpty() && focused) {
            val alpha by animateFloatAsState(targetValue = 1.0f)
            IconButton(
                onClick = {
                    onValueChange?.invoke("")
                }
            ) {
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = stringResource(R.string.ng_clear),
                    modifier = Modifier.alpha(alpha),
                    tint = Muted
                )
            }
        }
    }
}

/**
 * A fixed 36dp round button holding a 20dp search icon tinted MidnightPearl, independent of any
 * search bar's iconColor.
 */
@Composable
fun NextGenSearchButton(onClick: () -> Unit) {
    RoundButton(
        onClick,
        Modifier.size(36.dp)
    ) {
        SearchIcon(
            modifier = Modifier.size(20.dp),
            iconColor = MidnightPearl
        )
    }
}

/**
 * Shared search icon; the caller sets its size and tint, and its content description comes from a
 * string resource.
 */
@Composable
internal fun SearchIcon(
    modifier: Modifier,
    iconColor: Color
) {
    Icon(
        painter = painterResource(R.drawable.ic_next_gen_search),
        contentDescription = stringResource(R.string.ng_search),
        modifier = modifier,
        tint = iconColor
    )
}

/**
 * Empty text with focused true renders the placeholder with no clear button.
 */
@Preview
@Composable
private fun NextGenSearchBarPreview() {
    IntegratedExperienceTheme {
        NextGenSearchBar(
            focused = true
        )
    }
}

@Preview
@Composable
private fun NextGenSearchButtonPreview() {
    IntegratedExperienceTheme {
        NextGenSearchButton {}
    }
}
