/*
 * Shows a modal dialog introducing the assistant: a header row with the logo and title, then two
 * paragraphs from string resources, then a full-width button. The button and a dismissal (tapping
 * outside or pressing back) both call the same onDismissRequest. The caller therefore cannot tell
 * them apart, and must stop composing the dialog in that callback for it to close. A preview
 * renders it in the app theme with a no-op callback.
 */
package com.evtetra.integratedexperience.assistant.views.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.assistant.views.common.QVCLogo
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun PrivacyStatementView(onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(
                onClick = onDismissRequest,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.get_started),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    QVCLogo(
                        modifier = Modifier.size(Spacing.xlarge),
                    )
                    Text(
                        text = stringResource(R.string.my_qvc_assistant),
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center,
                    )
                }

                Text(
                    text = stringResource(R.string.ask_me_questions),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start,
                )

                Text(
                    text = stringResource(R.string.your_privacy_is_important_to_us),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start,
                )
            }

        },
    )
}

@Preview
@Composable
fun PrivacyStatementViewPreview() {
    IntegratedExperienceTheme {
        // Because the lambda is empty, the button and outside taps in the preview do nothing.
        PrivacyStatementView(onDismissRequest = {})
    }
}
