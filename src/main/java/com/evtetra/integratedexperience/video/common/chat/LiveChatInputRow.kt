/*
 * Builds the live-chat input row: a text field for new comments beside a button that shows or
 * hides the chat. LiveChatInputRow only lays out the two parts and passes the caller's callbacks
 * down, so it holds no state of its own. The text field keeps the typed text in its own remembered
 * state and hands it out only through onSendComment when the keyboard's Done action fires, then
 * empties itself. The button is stateless: it draws from isChatVisible and reports clicks, so the
 * caller must flip that flag for the label and icon to change.
 */
package com.evtetra.integratedexperience.video.common.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50

/**
 * Callers own chat visibility and what happens to sent comments; onHasFocus lets them react when
 * the user starts typing.
 */
@Composable
fun LiveChatInputRow(
    isChatVisible: Boolean,
    onToggleChatVisibility: () -> Unit,
    onSendComment: (String) -> Unit,
    onHasFocus: () -> Unit,
    modifier: Modifier = Modifier
) {
    // End padding only, so the field starts flush with the row's left edge while the button keeps
    // a gap from the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the field all the width the button leaves over, so the button keeps its
        // natural width and the field shrinks or grows.
        LiveChatTextField(
            onHasFocus = onHasFocus,
            onSendComment = onSendComment,
            modifier = Modifier.weight(1f)
        )
        ToggleLiveChatButton(
            isChatVisible = isChatVisible,
            onClick = onToggleChatVisibility,
            modifier = Modifier
        )
    }
}

@Composable
private fun LiveChatTextField(
    onHasFocus: () -> Unit,
    onSendComment: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // The draft lives only here, so it is lost if this composable leaves composition; parents
    // never see partial input.
    var text by remember { mutableStateOf(TextFieldValue("")) }
    val keyboardController = LocalSoftwareKeyboardController.current
    TextField(
        value = text,
        onValueChange = { text = it },
        modifier = modifier
            .testTag("liveChatTextField")
            .onFocusChanged { focusState ->
                if (focusState.isFocused) onHasFocus()
            },
        textStyle = MaterialTheme.typography.bodyMedium,
        placeholder = {
            Text(text = "Chat")
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        singleLine = false,
        keyboardActions = KeyboardActions(onDone = {
            onSendComment(text.text)
            val clearedText = text.copy(text = "")
            focusManager.clearFocus()
            keyboardController?.hide()
            text = clearedText
        }),
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = BlackOpacity50,
            unfocusedContainerColor = BlackOpacity50,
            cursorColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = Color.White,
            unfocusedPlaceholderColor = Color.White,
            disabledPlaceholderColor = Color.Transparent
        ),
        shape = RoundedCornerShape(Spacing.small),
    )
}

@Composable
private fun ToggleLiveChatButton(
    isChatVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        modifier = modifier
            .heightIn(min = 56.dp),
        onClick = onClick,
        shape = RoundedCornerShape(Spacing.small),
        colors = ButtonDefaults.buttonColors(
            containerColor = BlackOpacity50,
            contentColor = Color.White
        ),
        contentPadding = PaddingValues(horizontal = Spacing.xxsmall, vertical = Spacing.none)
    ) {
        Row(
            modifier = Modifier
                .padding(Spacing.xxsmall),
            horizontalArrangement = Arrangement.spacedBy(
                space = Spacing.xxsmall
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Close while the chat is shown, Add while hidden; no content description because the
            // text next to it already names the action.
            Icon(
                imageVector = if (isChatVisible) Icons.Default.Close else Icons.Default.Add,
                contentDescription = null
            )
            // The label is capped at 60 dp wide and may wrap onto two lines, so longer
            // translations stay inside the button.
            Text(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        end = Spacing.xsmall,
                        top = 0.dp,
                        bottom = 0.dp
                    )
                    .widthIn(max = 60.dp),
                text = stringResource(
                    id = if (isChatVisible) R.string.hide_chat else R.string.show_chat
                ),
                style = MaterialTheme.typography.labelLarge,
                softWrap = true,
                maxLines = 2
            )
        }
    }
}

/**
 * Shows the row with the chat visible over a translucent background; every callback does nothing.
 */
@Preview
@Composable
fun LiveChatInputRowPreview() {
    IntegratedExperienceTheme {
        LiveChatInputRow(
            isChatVisible = true,
            onToggleChatVisibility = { /* Preview - do nothing */ },
            onSendComment = { /* Preview - do nothing */ },
            onHasFocus = { },
            modifier = Modifier.background(BlackOpacity50)
        )
    }
}
