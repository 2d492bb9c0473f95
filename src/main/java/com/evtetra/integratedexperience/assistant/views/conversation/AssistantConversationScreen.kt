/*
 * Renders the assistant chat screen, with the last executed query as the top bar title, a
 * scrolling list of a header and the conversation messages, and a prompt input at the bottom.
 * AssistantConversationScreen reads the view model's state and turns send, new-chat and
 * privacy-dismiss events into view model calls and stored-flag writes. It then passes everything
 * to ConversationView, which owns the input text and focus. ConversationViewContent lays out the
 * LazyColumn, shows the feedback dialog and privacy statement, hides the nav bar while present and
 * scrolls automatically. The items that assistantMessage adds and the count in
 * getLastSystemTextMessageIndex must agree, because the scroll target index comes from that count.
 */
package com.evtetra.integratedexperience.assistant.views.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetra.integratedexperience.assistant.utils.isPrivacyStatementRequired
import com.evtetra.integratedexperience.assistant.utils.setPrivacyStatementShown
import com.evtetra.integratedexperience.assistant.views.AssistantUiState
import com.evtetra.integratedexperience.assistant.views.AssistantViewModel
import com.evtetra.integratedexperience.assistant.views.common.QVCLogo
import com.evtetra.integratedexperience.assistant.views.conversation.responses.AssistantTextResponse
import com.evtetra.integratedexperience.assistant.views.conversation.responses.PostResponseCard
import com.evtetra.integratedexperience.assistant.views.conversation.responses.ProductResponseCard
import com.evtetra.integratedexperience.assistant.views.conversation.responses.RotatingAssistantTextResponse
import com.evtetra.integratedexperience.assistant.views.conversation.responses.UserPromptCard
import com.evtetra.integratedexperience.assistant.views.privacy.PrivacyStatementView
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.models.assistant.previewAssistantMessages
import com.evtetra.integratedexperience.post.view.comment.SendCommentButton
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.IEHorizontalDivider
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.keyboardVisibleState
import com.evtetra.integratedexperience.ui.common.OutlinedCommentTextField
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.title
import kotlinx.coroutines.delay

/**
 * Stateful entry point that collects the view model's uiState with collectAsStateWithLifecycle, so
 * collection only runs while the lifecycle is at least started, and maps user events onto view
 * model calls.
 */
@Composable
internal fun AssistantConversationScreen(
    modifier: Modifier = Modifier,
    assistantViewModel: AssistantViewModel,
    onAction: (uiAction: UiAction) -> Unit
) {
    val uiState by assistantViewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // remember has no key, so isPrivacyStatementRequired is read once when this enters
    // composition. After a dismissal, the local state hides the statement at once, while
    // setPrivacyStatementShown records it through the context.
    val showPrivacyStatement = remember { mutableStateOf(isPrivacyStatementRequired(context)) }

    // A send passes the context along to performSearch. Starting a new chat clears the results and
    // then the initial query, and ConversationView requests input focus after this callback
    // returns.
    ConversationView(
        modifier = modifier,
        assistantUiState = uiState,
        onAction = onAction,
        onSendClick = { text ->
            assistantViewModel.performSearch(
                query = text,
                context = context,
            )
        },
        onStartNewChat = {
            assistantViewModel.clearSearchResults()
            assistantViewModel.clearInitialQuery()
        },
        onDismissPrivacyNotice = {
            setPrivacyStatementShown(context)
            showPrivacyStatement.value = false
        },
        showPrivacyStatement = showPrivacyStatement.value,
    )
}

/**
 * Top item of the list, showing the logo, title and prompt text centred. The divider appears only
 * when showDivider is true, which ConversationViewContent sets once there is at least one message.
 */
@Composable
private fun AssistantHeader(
    modifier: Modifier = Modifier,
    showDivider: Boolean
) {
    Column(
        modifier = modifier
            .padding(horizontal = Spacing.medium)
            .padding(top = Spacing.medium)
            .testTag("assistantHeader"),
        verticalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QVCLogo(modifier = Modifier.size(Spacing.huge))
        Text(
            text = stringResource(R.string.my_qvc_assistant),
            style = MaterialTheme.typography.title,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.ask_me_questions),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        if (showDivider) {
            IEHorizontalDivider(
                modifier = Modifier.padding(horizontal = Spacing.medium),
                thickness = Spacing.medium,
            )
        }
    }
}

/**
 * Rounded prompt field whose trailing slot shows a spinner instead of the send button while
 * isSending is true. isSending defaults to false, and enabled decides whether the field accepts
 * input.
 */
@Composable
private fun ConversationTextInput(
    modifier: Modifier = Modifier,
    text: String,
    isSending: Boolean = false,
    onSendClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    enabled: Boolean
) {
    OutlinedCommentTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .padding(horizontal = Spacing.xsmall)
            .testTag("conversationTextField"),
        enabled = enabled,
        textStyle = MaterialTheme.typography.bodyMedium,
        {
            Text(text = stringResource(R.string.ask_me_questions))
        },
        trailingIcon = {
            if (isSending) {
                CircularProgressIndicator()
            } else {
                SendCommentButton(
                    onSendClick = onSendClick,
                    value = text,
                )
            }
        },
        Size.ProfilePicture.medium,
        shape = RoundedCornerShape(25.dp),
        contentPadding = OutlinedTextFieldDefaults.contentPadding(
            top = Spacing.small,
            bottom = Spacing.small
        ),
    )
}

/**
 * Stateless layout driven by AssistantUiState. The input is disabled while waitingForResponse is
 * true, so no new prompt can be sent until the pending reply arrives.
 */
@Composable
internal fun ConversationView(
    modifier: Modifier = Modifier,
    assistantUiState: AssistantUiState,
    onAction: (action: UiAction) -> Unit,
    onSendClick: (input: String) -> Unit,
    onStartNewChat: () -> Unit,
    onDismissPrivacyNotice: () -> Unit,
    showPrivacyStatement: Boolean
) {
    val focusRequester = remember { FocusRequester() }
    // The typed text lives here, not in the view model, and is reset to empty right after
    // onSendClick receives it, so the field clears on every send.
    val inputText = remember { mutableStateOf("") }

    // The title falls back to the new_chat string when lastExecutedQuery is null and is cut to one
    // ellipsized line.
    IEScaffold(
        modifier = modifier,
        navigationIcon = {
            TopAppBarBackButton(onAction = onAction)
        },
        title = {
            Text(
                text = assistantUiState.lastExecutedQuery
                    ?: stringResource(R.string.new_chat),
                modifier = Modifier.testTag("searchScreenTopAppBar"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.title
            )
        },
        bottomBar = {
            ConversationTextInput(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(top = Spacing.small, bottom = Spacing.xxsmall),
                text = inputText.value,
                onSendClick = {
                    onSendClick(inputText.value)
                    inputText.value = ""
                },
                onValueChange = { inputText.value = it },
                enabled = !assistantUiState.waitingForResponse
            )
        },
        actions = {
            IconButton(
                onClick = {
                    onStartNewChat()
                    focusRequester.requestFocus()
                },
                modifier = Modifier.testTag("newChatButton")
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        },
        content = {
            ConversationViewContent(
                onAction = onAction,
                promptResults = assistantUiState.queryResults,
                showPrivacyStatement = showPrivacyStatement,
                onDismissPrivacyNotice = onDismissPrivacyNotice,
                waitingForResponse = assistantUiState.waitingForResponse,
                modifier = Modifier.fillMaxSize()
            )
        }
    )
}

/**
 * Builds the message list and draws the feedback dialog and privacy statement over it. It also
 * restarts auto-scrolling whenever the messages, keyboard visibility or waiting state change.
 */
@Composable
private fun ConversationViewContent(
    modifier: Modifier = Modifier,
    promptResults: List<AssistantMessage>,
    onAction: (action: UiAction) -> Unit,
    showPrivacyStatement: Boolean,
    onDismissPrivacyNotice: () -> Unit,
    waitingForResponse: Boolean
) {
    // Controls the feedback dialog. It is passed into each assistantMessage call, and the dialog
    // below resets it on submit or dismiss.
    val showFeedback = remember { mutableStateOf(false) }
    val scrollState = rememberLazyListState()
    val context = LocalContext.current

    // Sends HideNavBar when this content enters composition and ShowNavBar when it leaves, so the
    // nav bar comes back however the screen is exited.
    DisposableEffect(key1 = null) { // Constant key, so it runs once
        onAction(CommonUiAction.HideNavBar)

        onDispose {
            onAction(CommonUiAction.ShowNavBar)
        }
    }

    LazyColumn(
        modifier = modifier
            .testTag("conversationMessageList"),
        state = scrollState,
        contentPadding = PaddingValues(horizontal = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall)
    ) {
        // The header is always item 0, which is why getLastSystemTextMessageIndex ends up one
        // higher than the number of items before the last message.
        item {
            AssistantHeader(
                showDivider = promptResults.isNotEmpty()
            )
        }

        // Each user message adds one item, and each system message adds one to three items through
        // assistantMessage, in list order.
        promptResults.forEach { message ->
            when (message) {
                is AssistantMessage.UserMessage ->
                    item { UserMessage(message = message) }

                is AssistantMessage.SystemMessage ->
                    assistantMessage(
                        onAction = onAction,
                        message = message,
                        showFeedback = showFeedback,
                    )
            }
        }

        // The loading item is added after all messages, so it is the last item while a reply is
        // pending.
        if (waitingForResponse) {
            item {
                // The string array is read from resources each time this item composes, and the
                // rotating response cycles through its entries.
                val texts = context.resources
                    .getStringArray(R.array.waiting_for_response).toList()
                RotatingAssistantTextResponse(
                    messages = texts,
                )
            }
        }
    }
    // Submitting sends the feedback as a SendAssistantFeedback action before closing the dialog.
    if (showFeedback.value) {
        AssistantFeedbackDialog(
            onFeedbackSubmit = { feedback ->
                onAction(CommonUiAction.SendAssistantFeedback(feedback))
                showFeedback.value = false
            },
            onDismissRequest = { showFeedback.value = false }
        )
    }
    // Shown over the list whenever flagged; dismissing it calls back to the owner, which stores
    // the shown flag and clears this one.
    if (showPrivacyStatement) {
        PrivacyStatementView(
            onDismissRequest = onDismissPrivacyNotice,
        )
    }

    val keyboardVisible = keyboardVisibleState()
    // Any change to a key cancels the running block and starts it again, so a scroll still in
    // progress is abandoned for the newer target.
    LaunchedEffect(promptResults, keyboardVisible.value, waitingForResponse) {
        if (keyboardVisible.value.not() || waitingForResponse) {
            // Short pause before scrolling to the latest message
            delay(100)
        }

        // After the user sends, the list goes to its very end so the prompt and the loading item
        // are visible. It steps 300 pixels at a time until canScrollForward is false, so items
        // measured lazily along the way are still reached.
        if (promptResults.lastOrNull() is AssistantMessage.UserMessage) {
            while (scrollState.canScrollForward) {
                scrollState.scroll { scrollBy(300f) }
            }
        } else {
            // After a reply, the list scrolls to the first item of the last message, so the
            // reply's text is brought into view rather than the end of its product or post cards.
            // For an empty list the index is 0, the header.
            val lastMessageIndex: Int = getLastSystemTextMessageIndex(promptResults)
            scrollState.animateScrollToItem(lastMessageIndex)
        }
    }
}

@Preview
@Composable
fun ConversationViewPreview() {
    val promptResults = previewAssistantMessages
    // last() throws NoSuchElementException if the preview messages hold no UserMessage. The last
    // user prompt serves as both the query and the executed query.
    val searchQuery = promptResults.filterIsInstance<AssistantMessage.UserMessage>().last().message
    IntegratedExperienceTheme {
        ConversationView(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            assistantUiState = AssistantUiState(
                query = searchQuery,
                queryResults = promptResults,
                queryExecuted = true,
                executedQuery = searchQuery
            ),
            onAction = {},
            onSendClick = {},
            onStartNewChat = {},
            onDismissPrivacyNotice = {},
            showPrivacyStatement = false,
        )
    }
}

/**
 * Pushes the user's prompt card to the trailing edge with Arrangement.End.
 */
@Composable
private fun UserMessage(
    message: AssistantMessage.UserMessage
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("conversationUserMessage"),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        UserPromptCard(message.message)
    }
}

/**
 * Adds the items for one system message in a fixed order: the text, then a products card if there
 * are products, then a posts card if there are posts. getLastSystemTextMessageIndex counts these
 * same cases, so adding or removing an item here means changing that count too.
 */
private fun LazyListScope.assistantMessage(
    message: AssistantMessage.SystemMessage,
    onAction: (action: UiAction) -> Unit,
    showFeedback: MutableState<Boolean>
) {
    item {
        // A null text still takes an item, rendered as an empty response.
        AssistantTextResponse(
            text = message.message.text ?: "",
        )
    }

    if (message.message.products.isNotEmpty()) {
        // A product click opens the product page with this message's query attached as the search
        // query.
        item {
            ProductResponseCard(
                products = message.message.products,
                onProductClick = { productNumber: String, productId: String ->
                    onAction(
                        CommonUiAction.OpenPdp.fromAssistantSearch(
                            productNumber = productNumber,
                            productId = productId,
                            searchQuery = message.message.query
                        )
                    )
                }
            )
        }
    }

    if (message.message.posts.isNotEmpty()) {
        item {
            PostResponseCard(
                posts = message.message.posts,
                onAction = onAction,
            )
        }
    }
}

/**
 * Index in the message list of the first item of the last message: every message counts one
 * item, and each earlier [AssistantMessage.SystemMessage] also counts one more for its posts
 * and one more for its products, if it has any.
 */
private fun getLastSystemTextMessageIndex(promptResults: List<AssistantMessage>): Int =
    promptResults.foldIndexed(0) { index, acc, message ->
        when {
            // The last message adds only 1, which stands for the header at item 0. Example: [User,
            // System with products, User, System] gives 1, then 3, then 4, then 5. The items are
            // header 0, user 1, text 2, products 3, user 4, text 5, so 5 is the last reply's text.
            index == promptResults.lastIndex -> acc.plus(1)
            // An earlier system message covers its text item plus one each for non-empty posts and
            // products, matching assistantMessage.
            message is AssistantMessage.SystemMessage -> acc
                .plus(1)
                .plus(if (message.message.posts.isNotEmpty()) 1 else 0)
                .plus(if (message.message.products.isNotEmpty()) 1 else 0)

            else -> {
                // An earlier user message is exactly one item.
                acc.plus(1)
            }
        }
    }
