/*
 * Renders a comment composer row: the author's avatar beside an outlined text field, with any
 * error text below it. The composable keeps no state of its own. Edits leave through onValueChange
 * and taps through onSendClick, and the caller supplies value, isSending and errorMessage again on
 * the next recomposition. While isSending is true a spinner replaces the send button, and the
 * button is enabled only when the draft has non-whitespace text.
 */
package com.evtetra.integratedexperience.post.view.comment


import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.OutlinedCommentTextField
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Grey1
import com.evtetra.integratedexperience.ui.theme.Grey2
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.user.ProfilePicture

/**
 * Stateless, so the caller must hoist and update value, isSending and errorMessage. A null
 * errorMessage means no error; a non-null one both marks the field as an error and prints the text
 * beneath it.
 */
@Composable
fun CommentTextField(
    imageUrl: String?,
    displayName: String,
    replyingToName: String?,
    value: String,
    onValueChange: (String) -> Unit,
    isSending: Boolean,
    errorMessage: String?,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so whatever it adds is applied before the
    // full width, padding and test tag used to find the composer in UI tests.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.xsmall)
            .testTag("commentTextField"),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xxsmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfilePicture(
            imageUrl = imageUrl,
            displayName = displayName,
            size = Size.ProfilePicture.medium
        )

        // weight(1f) gives this column all the width left after the fixed-size avatar and the
        // spacing, so only the field stretches on wider screens.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            OutlinedCommentTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier,
                textStyle = MaterialTheme.typography.bodyMedium,
                placeholder = {
                    Text(
                        text = if (replyingToName != null) {
                            // Any non-null replyingToName selects the reply placeholder, even an
                            // empty name, with the name as the format argument, for example "Bob
                            // Smith". Only null falls back to the generic prompt.
                            stringResource(R.string.replying_to_user, replyingToName)
                        } else {
                            stringResource(R.string.enter_your_comment)
                        },
                        style = MaterialTheme.typography.bodyMedium,
                        color = Muted
                    )
                },
                trailingIcon = {
                    if (isSending) {
                        // The button is not composed while sending, so onSendClick cannot fire
                        // again until the caller sets isSending back to false.
                        CircularProgressIndicator()
                    } else {
                        SendCommentButton(
                            onSendClick = onSendClick,
                            value = value
                        )
                    }
                },
                profilePictureSize = Size.ProfilePicture.medium,
                isError = errorMessage != null,
                shape = RoundedCornerShape(25.dp),
                contentPadding = OutlinedTextFieldDefaults.contentPadding(
                    top = Spacing.small,
                    bottom = Spacing.small
                )
            )
            // This checks null, not blank, so an empty errorMessage still turns the field red and
            // adds an empty text line.
            if (errorMessage != null) ErrorMessage(message = errorMessage)
        }
    }
}

/**
 * Used only by CommentTextField to show errorMessage under the field, indented horizontally and
 * drawn in the theme's error colour.
 */
@Composable
private fun ErrorMessage(message: String) {
    Text(
        modifier = Modifier.padding(horizontal = Spacing.small),
        text = message,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Enabled only when value has non-whitespace text: "   " disables it and "a" enables it. When
 * disabled it uses the Grey2 container and Grey1 icon colours instead of the primary colours.
 */
@Composable
fun SendCommentButton(
    onSendClick: () -> Unit,
    value: String
) {
    // The fixed 32.dp circle with zero content padding keeps the icon centred, because the default
    // button padding would leave almost no room for it.
    Button(
        onClick = onSendClick,
        modifier = Modifier
            .size(32.dp)
            .testTag("sendCommentButton"),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            disabledContainerColor = Grey2,
            disabledContentColor = Grey1
        ),
        contentPadding = PaddingValues(0.dp),
        enabled = value.isNotBlank()
    ) {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            contentDescription = null,
            modifier = Modifier.size(Size.Icon.small)
        )
    }
}

/**
 * Shows the field in reply mode with a filled draft, no error and the send button enabled.
 */
@Preview(showBackground = true)
@Composable
fun CommentTextFieldPreview() {
    IntegratedExperienceTheme {
        CommentTextField(
            imageUrl = null,
            displayName = "John Doe",
            replyingToName = "Bob Smith",
            value = "Hi Bob! I am happy to be part of the community",
            onValueChange = {},
            isSending = false,
            errorMessage = null,
            onSendClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CommentTextFieldWithTextPreview() {
    IntegratedExperienceTheme {
        CommentTextField(
            imageUrl = null,
            displayName = "John Doe",
            replyingToName = "Bob Smith",
            value = "Hi Bob! I am happy to be part of the community!",
            onValueChange = {},
            isSending = false,
            errorMessage = null,
            onSendClick = {}
        )
    }
}

/**
 * Shows the error state: a red outline plus the message rendered by ErrorMessage below the field.
 */
@Preview(showBackground = true)
@Composable
fun CommentTextFieldWithErrorPreview() {
    IntegratedExperienceTheme {
        CommentTextField(
            imageUrl = null,
            displayName = "John Doe",
            replyingToName = "Bob Smith",
            value = "Hi Bob! I am happy to be part of the community!",
            onValueChange = {},
            isSending = false,
            errorMessage = "An error occurred while sending your comment.",
            onSendClick = {}
        )
    }
}
