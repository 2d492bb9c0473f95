/*
 * Renders a post's comments as a lazy scrolling column: a header item first, then, when showItems
 * is set, one row per loaded paged comment, indented by its nesting level. After those rows come
 * status items taken from the paging load state. handleLoadStateChanges adds them to the same
 * LazyListScope after the comment rows, so an error, spinner or empty message shows below any
 * comments already loaded. Retrying goes back through the paging items' retry.
 */
package com.evtetra.integratedexperience.post.view.comment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.ContentLoadFailed
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
internal fun CommentList(
    postId: String?,
    lazyCommentList: LazyPagingItems<Comment>,
    lazyListState: LazyListState,
    onAction: (UiAction) -> Unit,
    showItems: Boolean,
    modifier: Modifier = Modifier,
    comment: Comment?,
    header: @Composable () -> Unit
) {
    LazyColumn(
        modifier = modifier.testTag("commentList"),
        state = lazyListState,
        content = {
            item { header() }
            if (showItems) {
                // Rows are counted by itemCount and read by index, and reading
                // lazyCommentList[index] is what lets paging load further pages as the list
                // scrolls. A null entry, which is a slot not yet loaded, renders nothing.
                items(lazyCommentList.itemCount) { index ->
                    val commentItem = lazyCommentList[index]
                    if (commentItem != null) {
                        // Level 1 gives just Spacing.medium, while level 3 gives Spacing.medium
                        // plus two times one small profile picture and Spacing.small.
                        val padding = calculateCommentIndex(commentItem.level)
                        CommentRow(
                            postId,
                            commentItem,
                            onAction,
                            Modifier.padding(start = padding),
                            comment
                        )
                    }
                }
                // This runs inside the content lambda with the list's own scope, so the status
                // items follow the comment rows. When showItems is false it is skipped, and no
                // spinner, error or empty message shows.
                handleLoadStateChanges(this, lazyCommentList)
            }
        }
    )
}

// Indentation grows by one profile picture plus small spacing per nesting level.
@Composable
private fun calculateCommentIndex(level: Int): Dp =
    Spacing.medium + (level - 1) * (Size.ProfilePicture.small + Spacing.small)

@Suppress("LongMethod")
private fun handleLoadStateChanges(
    scope: LazyListScope,
    lazyCommentList: LazyPagingItems<Comment>
) {
    with(scope) {

        val loadState = lazyCommentList.loadState

        // A failed refresh or a failed append each lead to this one failure item, and its button
        // asks the paging items to retry.
        if (loadState.refresh is LoadState.Error || loadState.append is LoadState.Error) {
            item {
                ContentLoadFailed(
                    messageId = com.evtetra.integratedexperience.core.R.string.loading_comments_failed,
                    onTryAgain = { lazyCommentList.retry() },
                    modifier = Modifier.testTag("commentLoadErrorEmptyState")
                )
            }
        }

        // The error and loading checks are separate, so a refresh error and an append that is
        // still loading can show both items at once.
        if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator()
                }
            }
        }

        // The empty message shows only once refresh has finished and no item is counted, so it
        // never flashes while the first page is still loading.
        if (loadState.refresh is LoadState.NotLoading && lazyCommentList.itemCount == 0) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.comments_empty_state_description
                        )
                    )
                }
            }
        }
    }
}
