/*
 * Shows a modal dialog where the user types free-form feedback, kept in remembered local state.
 * Submit passes the current text to onFeedbackSubmit and then calls onDismissRequest. Cancel and
 * outside dismissal call only onDismissRequest, so the text is dropped.
 */
package com.evtetra.integratedexperience.assistant.views.conversation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
internal fun AssistantFeedbackDialog(
    onFeedbackSubmit: (feedback: String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The text lives only while this composable stays in composition, so reopening the dialog
    // starts empty; empty text can still be submitted.
    var feedback by remember { mutableStateOf("") }
    // BasicTextField draws bare editable text with no outline or hint; with singleLine false it
    // wraps and shows at most five lines, scrolling beyond.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = {
                onFeedbackSubmit(feedback)
                onDismissRequest()
            }) {
                Text(stringResource(R.string.submit))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest,
                contentPadding = PaddingValues(Spacing.xsmall),
            ) {
                // The following Spacer leaves a Spacing.medium gap between Cancel and the confirm
                // button.
                Text(stringResource(R.string.cancel))
            }
            Spacer(Modifier.width(Spacing.medium))
        },
        title = { Text(stringResource(R.string.please_provide_feedback)) },
        text = {
            BasicTextField(
                value = feedback,
                onValueChange = { feedback = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = false,
                maxLines = 5,
            )
        },
    )
}
