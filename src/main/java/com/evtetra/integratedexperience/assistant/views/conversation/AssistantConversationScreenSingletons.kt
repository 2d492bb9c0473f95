/*
 * Supplies two fixed pieces of conversation-screen UI, a new-chat icon and a centred placeholder
 * text, as composable lambdas held on a singleton object. Callers get the same lambda instances on
 * every access rather than building new ones on each recomposition.
 */
package com.evtetra.integratedexperience.assistant.views.conversation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.Spacing

internal object AssistantConversationScreenSingletons {
    /**
     * String, drawable and theme colour are resolved each time the lambda is invoked inside
     * composition, so the icon follows the current theme and locale even though the lambda itself
     * is created only once.
     */
    val newChatIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(com.evtetra.integratedexperience.ui.theme.R.drawable.add_comment),
            contentDescription = stringResource(R.string.new_chat),
            modifier = Modifier.size(Spacing.large),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
    /**
     * Shows the placeholder string resource, centred, in the Muted colour with the theme's
     * bodyLarge style, resolved at call time like the icon.
     */
    val conversationPlaceholder: @Composable () -> Unit = @Composable {
        Text(
            text =  stringResource(R.string.assistant_conversation_text_field_placeholder),
            color = Muted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
