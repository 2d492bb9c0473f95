/*
 * Drives a live stream player screen by sending actions to a shared LiveStreamStore and folding
 * the store's subscription flows into one MutableStateFlow of LiveStreamPlayerUiState. Creating it
 * immediately requests the stream and starts turning its load result into loading and error flags;
 * comments, presence and reactions are observed only after observeLiveStreamChanges is called.
 * Likes, comments and status subscriptions are gated on usesPubNub. Their coroutine jobs are kept
 * in store state, so the unsubscribe methods cancel the stored job and clear it before a new
 * subscription is dispatched. All collectors run in viewModelScope and end when the view model is
 * cleared.
 */
package com.evtetra.integratedexperience.video.liveStream.player.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.defaultLiveStreamPresence
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.store.LiveStreamAction
import com.evtetra.integratedexperience.store.LiveStreamStore
import com.evtetra.integratedexperience.store.UserState
import com.evtetra.integratedexperience.store.UserStore
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class LiveStreamViewModel(
    private val streamId: String,
    private val store: LiveStreamStore,
    private val userStore: UserStore,
    private val usesPubNub: Boolean,
) : ViewModel() {

    /**
     * Written only inside this class through update, which applies each change to the latest
     * value; callers get the read-only view.
     */
    private val _uiState = MutableStateFlow(LiveStreamPlayerUiState())
    val uiState = _uiState.asStateFlow()

    val analyticsDispatcher: AnalyticsDispatcher?
        get() = store.analyticsDispatcher

    /**
     * Emits null when the DAO finds no row for streamId, so collectors must handle a missing
     * stream; otherwise it wraps the loaded record in LiveStream.
     */
    val stream = store.appDatabase
        .liveStreamDao()
        .loadStreamWithUserProducts(streamId)
        .map { streamWirhUserProducts ->
            if (streamWirhUserProducts != null) {
                LiveStream(streamWirhUserProducts)
            } else {
                null
            }
        }

    /**
     * True while a notification row exists for this stream; once that row is gone the flow emits
     * false.
     */
    val isScheduled = store.appDatabase.notifyScheduledLiveStreamsDao().findById(liveStreamId = streamId)
        .map { isScheduledStream ->
            isScheduledStream != null
        }

    /**
     * Both start on construction, so the screen shows the fetch result without calling anything;
     * comments, presence and reactions wait for observeLiveStreamChanges.
     */
    init {
        fetchLiveStream()
        observeLiveStream()
    }

    fun likeStream(author: Author) {
        if (usesPubNub) {
            // The reaction type is always "heart"; with PubNub off, likes are dropped silently.
            store.dispatch(LiveStreamAction.LikeStream(author, "heart", streamId))
        }
    }

    fun clearComments() {
        store.dispatch(LiveStreamAction.ClearComments)
    }

    fun fetchLiveStream() {
        store.dispatch(LiveStreamAction.FetchStream(streamId))
    }

    fun sendComment(user: User?, commentText: String) {
        // A null user or disabled PubNub drops the comment with no feedback.
        if (usesPubNub && user != null) {
            val author = Author(user.displayName, user.userId, user.profileImageURL)
            store.dispatch(LiveStreamAction.SendComment(author, commentText, streamId))
        }
    }

    fun subscribeToLiveChat() {
        // Cancels any stored comment job first so repeated calls don't stack subscriptions; this
        // runs even when usesPubNub is false.
        unsubscribeFromComments()
        if (usesPubNub) {
            store.dispatch(LiveStreamAction.FetchComments(streamId, viewModelScope))
        }
    }

    fun subscribeToLiveStreamStatus() {
        if (usesPubNub) {
            // Unlike comments, the old status job is cancelled only inside the usesPubNub check.
            unsubscribeFromLiveStreamStatusUpdates()
            store.dispatch(LiveStreamAction.SubscribeToLiveStreamsStatusUpdates(viewModelScope))
        }
    }

    fun unsubscribeFromComments() {
        // Does nothing when no job is stored; otherwise it cancels the job and clears the stored
        // reference so a later subscribe starts fresh.
        val subscriptionJob = store.state().commentSubscriptionJob
        subscriptionJob?.let {
            it.cancel()
            store.dispatch(LiveStreamAction.SetCommentsSubscriptionJob(null))
        }
    }

    internal fun unsubscribeFromLiveStreamStatusUpdates() {
        if (usesPubNub) {
            val subscriptionJob = store.state().statusSubscriptionJob
            subscriptionJob?.let {
                it.cancel()
                store.dispatch(LiveStreamAction.SetLiveStreamStatusSubscriptionJob(null))
            }
        }
    }

    /**
     * Also empties the stored reactions; the reaction observer ignores empty lists, so this won't
     * turn particles back on, and the next non-empty list passes distinctUntilChanged and fires
     * again.
     */
    fun markReactionEnded() {
        _uiState.update {
            it.copy(showParticles = false)
        }
        store.dispatch(LiveStreamAction.SetLiveStreamReactionResult(emptyList()))
    }

    /**
     * Each call launches three new collectors in viewModelScope; earlier ones keep running until
     * the scope ends.
     */
    fun observeLiveStreamChanges() {
        observeLiveStreamComments()
        observeLiveStreamPresence()
        observeLiveStreamReactions()
    }

    fun setShouldReopenPip(shouldReopen: Boolean) {
        _uiState.update {
            it.copy(shouldReopenPip = shouldReopen)
        }
    }

    // Drops comments written by any of the given blocked user ids.
    private fun excluding(
        comments: Sequence<LiveChatComment>,
        blockedUsers: List<String>
    ): Sequence<LiveChatComment> {
        // Scans the blocked list for every comment, so n comments and m ids cost up to n×m
        // comparisons.
        return comments.filterNot { comment ->
            blockedUsers.any {
                it == comment.author.id
            }
        }
    }

    private fun observeLiveStream() {
        // Success clears both flags, Error sets hasError, and any other Result shows loading;
        // identical consecutive results are skipped.
        store.liveStreamSubscription.statePublisher.map {
            it.stream
        }.distinctUntilChanged()
            .onEach { result ->
                when (result) {
                    is Result.Success -> _uiState.update {
                        it.copy(isLoading = false, hasError = false)
                    }

                    is Result.Error -> _uiState.update {
                        it.copy(isLoading = false, hasError = true)
                    }

                    else -> _uiState.update {
                        it.copy(isLoading = true, hasError = false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeLiveStreamComments() {
        store.liveStreamCommentsSubscription.statePublisher.map {
            it.liveStreamComments
        }.distinctUntilChanged().onEach { comments ->
            val blockedUsers = (userStore.state() as UserState).blockedUsers
            if (blockedUsers is Result.Success) {
                val filteredComments = excluding(comments.asSequence(), blockedUsers.data)
                    .filterNot {
                        it.isHidden
                    }.toImmutableList()
                _uiState.update {
                    it.copy(comments = filteredComments)
                }
            } else {
                // Without a successful block list, only hidden comments are removed; for example,
                // 5 comments with 1 hidden give 4.
                val filteredComments = comments.filter {
                    !it.isHidden
                }.toImmutableList()
                _uiState.update {
                    it.copy(comments = filteredComments)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun observeLiveStreamPresence() {
        store.viewerCountsSubscription.statePublisher.map {
            it.streamPresences
        }.distinctUntilChanged()
            .onEach { presences ->
                _uiState.update {
                    // Presences are keyed by stream id; a missing entry falls back to
                    // defaultLiveStreamPresence.
                    val presence = presences[streamId] ?: defaultLiveStreamPresence
                    it.copy(presence = presence)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeLiveStreamReactions() {
        store.liveStreamReactionSubscription.statePublisher.map {
            it.liveStreamReactions
        }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .onEach {
                _uiState.update {
                    it.copy(showParticles = true)
                }
            }.launchIn(viewModelScope)
    }
}
