/*
 * Shows a sheet pinned to the bottom of a dimmed full-screen backdrop, asking the user to pick a
 * nickname before an action. The caller owns all state: the nickname text, the loading flag and
 * any exception. The prompt only displays them and reports edits, submit, dismiss and
 * navigation-bar requests back through callbacks. SetNicknamePrompt chooses the title and turns
 * the exception into text, then hands both to SetNicknameContent, which builds the title row, the
 * input row and an optional error line. The navigation bar is hidden while the soft keyboard is
 * visible and restored when the prompt leaves composition.
 */
package com.evtetra.integratedexperience.ui.user


import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.network.models.exception.ExistingUserException
import com.evtetra.integratedexperience.network.models.exception.InappropriateInputException
import com.evtetra.integratedexperience.network.models.exception.InvalidInputException
import com.evtetra.integratedexperience.network.models.exception.TooLongInputException
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.CustomOutlinedTextField
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.buttons.RoundButton
import com.evtetra.integratedexperience.ui.common.buttons.SingleClickButton
import com.evtetra.integratedexperience.ui.common.keyboardVisibleState
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.Border
import com.evtetra.integratedexperience.ui.theme.Muted

@Composable
fun SetNicknamePrompt(
    nickname: String,
    onNicknameChange: (String) -> Unit,
    type: UserActionType,
    onSetNickname: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    exception: Exception? = null,
    isLoading: Boolean,
    onAction: (UiAction) -> Unit,
) {
    // A system back press calls the same onDismiss as tapping the backdrop or the close button, so
    // every way out of the prompt goes through the caller.
    BackHandler(onBack = onDismiss)

    val keyboardVisible by keyboardVisibleState()

    // Hide the navigation bar while the keyboard is shown
    LaunchedEffect(keyboardVisible) {
        // The effect restarts each time keyboardVisible changes, so on first composition with the
        // keyboard hidden it still sends ShowNavBar once.
        if (keyboardVisible) {
            onAction(CommonUiAction.HideNavBar)
        } else {
            onAction(CommonUiAction.ShowNavBar)
        }
    }

    // The null key makes this run once per entry into composition. onDispose restores the
    // navigation bar when the prompt is removed, even if the last action sent was HideNavBar
    // because the keyboard was still open.
    DisposableEffect(null) {
        onDispose {
            onAction(CommonUiAction.ShowNavBar)
        }
    }

    // Any tap on the backdrop dismisses the prompt. Taps inside the sheet never get here, because
    // the content column consumes its own taps.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BlackOpacity50)
            .clickable { onDismiss() }
    ) {
        // This when has no else branch, so adding a UserActionType constant will not compile until
        // it gets a title here.
        val title = when (type) {
            UserActionType.Like -> stringResource(R.string.pick_a_nickname_to_like)
            UserActionType.Comment -> stringResource(R.string.pick_a_nickname_to_comment)
            UserActionType.Report -> stringResource(R.string.pick_a_nickname_to_report)
            UserActionType.Block -> stringResource(R.string.pick_a_nickname_to_block)
            UserActionType.Generic -> stringResource(R.string.pick_a_nickname)
        }

        // The exception is mapped to text on every recomposition, so a new exception from the
        // caller shows up as soon as it is passed in. BottomStart alignment pins the sheet to the
        // bottom of the backdrop.
        SetNicknameContent(
            title = title,
            nickname = nickname,
            onNicknameChange = onNicknameChange,
            errorMessage = getErrorMessage(exception, LocalContext.current),
            isLoading = isLoading,
            onSetNickname = onSetNickname,
            onDismiss = onDismiss,
            modifier = Modifier.align(Alignment.BottomStart)
        )
    }
}

@Composable
private fun SetNicknameContent(
    title: String,
    nickname: String,
    onNicknameChange: (String) -> Unit,
    errorMessage: String?,
    isLoading: Boolean,
    onSetNickname: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An error is shown only while the field holds non-blank text. For example, if the caller
    // still holds an ExistingUserException and the user clears the field, isError becomes false:
    // the error line and warning icon disappear and the submit button is enabled again.
    val isError = nickname.isNotBlank() && errorMessage != null
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(Unit) { detectTapGestures { } }
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(topStart = Spacing.xsmall, topEnd = Spacing.xsmall)
            )
            .padding(all = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        horizontalAlignment = Alignment.Start
    ) {
        PromptTitleRow(
            title = title,
            onDismiss = onDismiss,
            modifier = Modifier.padding(bottom = Spacing.xsmall)
        )

        Text(
            text = stringResource(R.string.nickname_prompt_explanation),
            style = MaterialTheme.typography.bodyMedium
        )

        PromptInputRow(
            nickname = nickname,
            onNicknameChange = onNicknameChange,
            isLoading = isLoading,
            isError = isError,
            focusRequester = focusRequester,
            onSetNickname = onSetNickname
        )

        if (isError) {
            // The non-null assertion holds because isError is true only when errorMessage is not
            // null.
            ErrorMessage(errorMessage!!)
        }
    }

    // Keyed on Unit, so focus is requested once after the first composition, when the
    // focusRequester modifier is already attached to the text field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun PromptInputRow(
    nickname: String,
    onNicknameChange: (String) -> Unit,
    isLoading: Boolean,
    isError: Boolean,
    focusRequester: FocusRequester,
    onSetNickname: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
    ) {
        // weight(1f) gives the field all the row width the button leaves. The shared
        // focusRequester ties the field to the focus request in SetNicknameContent.
        NicknameTextField(
            value = nickname,
            onValueChange = onNicknameChange,
            isLoading = isLoading,
            isError = isError,
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
        )
        // The click passes the nickname value current at that recomposition. The button is
        // disabled while a request is loading or an error is shown. Its 44.dp height matches the
        // text field height.
        SingleClickButton(
            onClick = { onSetNickname(nickname) },
            modifier = Modifier.height(44.dp),
            enabled = !isError && !isLoading
        ) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
    }
}

@Composable
private fun PromptTitleRow(title: String, modifier: Modifier, onDismiss: () -> Unit) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
    ) {
        // weight(1f) together with maxLines = 2 keeps a long title from pushing the close button
        // out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleLarge,
            maxLines = 2
        )
        Spacer(modifier = Modifier.width(Spacing.small))
        // The close button calls the same onDismiss as the backdrop and the back handler.
        RoundButton(
            onClick = onDismiss,
            modifier = Modifier.size(30.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Border,
                contentColor = Muted
            )
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
private fun NicknameTextField(
    value: String,
    onValueChange: (String) -> Unit,
    isLoading: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier
) {
    // The placeholder is a fixed literal rather than a string resource, so it is not localized.
    CustomOutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = {
            Text(text = "#nickname")
        },
        trailingIcon = {
            if (isLoading) {
                // The spinner and the warning icon share the trailing slot, and both are drawn
                // when isLoading and isError are true at the same time.
                CircularProgressIndicator()
            }
            if (isError) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = stringResource(R.string.error),
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.error
                )
            }
        },
        isError = isError,
        singleLine = true,
        shape = MaterialTheme.shapes.large,
        contentPadding = OutlinedTextFieldDefaults.contentPadding(top = Spacing.xxsmall),
        modifier = modifier.height(44.dp)
    )
}

@Composable
private fun ErrorMessage(errorMessage: String) {
    Text(
        modifier = Modifier.padding(horizontal = Spacing.small),
        text = errorMessage,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Maps the caller's exception to a localized message, filling in format arguments from the
 * exception's fields. For example, a TooLongInputException supplies its maxLength to the too-long
 * message, and an ExistingUserException supplies its username to the already-taken message.
 */
private fun getErrorMessage(error: Exception?, context: Context): String? {
    return when (error) {
        is InvalidInputException -> context.getString(R.string.nickname_rules_error_message)
        is TooLongInputException -> context.getString(R.string.nickname_too_long_error_message, error.maxLength)
        is InappropriateInputException -> context.getString(R.string.nickname_inappropriate_error_message, error.input)
        is ExistingUserException -> context.getString(R.string.nickname_already_taken_error_message, error.username)
        // No exception means no message, so SetNicknameContent shows no error line. Any exception
        // type not listed above falls through to the generic message.
        null -> null
        else -> context.getString(R.string.nickname_generic_error_message)
    }
}

/**
 * With an empty nickname and no exception, the preview shows the Generic title, no error line and
 * an enabled submit button.
 */
@Preview
@Composable
fun SetNicknamePromptPreview() {
    IntegratedExperienceTheme {
        SetNicknamePrompt(
            nickname = "",
            onNicknameChange = {},
            type = UserActionType.Generic,
            onSetNickname = {},
            onDismiss = {},
            isLoading = false,
            onAction = {}
        )
    }
}
