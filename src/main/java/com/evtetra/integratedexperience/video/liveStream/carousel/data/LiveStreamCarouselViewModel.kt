/*
 * Backs a live-stream carousel. Paged streams are read from the local database, refreshed through
 * a remote mediator tied to the store, and stripped of ended streams. Viewer counts and
 * scheduled-notification toggles are gathered into one UI state flow. The init block starts two
 * store observers: each successful stream-list result re-subscribes viewer counts for live
 * streams, and each presence update replaces the view-count map. Polling re-dispatches a fetch
 * every minute until stopped, and subscription jobs kept in store state are cancelled before new
 * ones are dispatched.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel.data

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.storage.LiveStreamRemoteMediator
import com.evtetra.integratedexperience.store.LiveStreamAction
import com.evtetra.integratedexperience.store.LiveStreamStore
import com.evtetra.integratedexperience.video.liveStream.carousel.ScheduleNotificationAction
import java.time.Instant
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveStreamCarouselViewModel(
  private val store: LiveStreamStore,
  appDatabase: AppDatabase,
  private val usesPubNub: Boolean,
  private val onShowSnackbar: suspend (Int) -> Unit
) : ViewModel() {

  /**
   * Holds the running poll coroutine, or null when no poll is running; startPolling and
   * stopPolling write it inside synchronized(this).
   */
  private var _pollingJob: Job? = null

  private val _uiState = MutableStateFlow(LiveStreamCarouselUiState())
  val uiState: StateFlow<LiveStreamCarouselUiState> = _uiState

  private val notificationsDao = appDatabase.notifyScheduledLiveStreamsDao()
  private val streamDao = appDatabase.liveStreamDao()

  /**
   * Each list the DAO emits is reduced to its liveStreamId values.
   */
  val scheduledNotifications = notificationsDao.getAll().map { it.map { data -> data.liveStreamId } }

  @Keep
  val streamsHaveBeenLoaded = streamDao.streamsHaveBeenLoaded()

  /**
   * Reads pages of 20 rows from streamDao.pagingSource while LiveStreamRemoteMediator fills the
   * database from the store. Ended streams are filtered out after paging, so a loaded page can
   * show fewer than 20 items. cachedIn shares the paged data across collectors for the life of
   * viewModelScope.
   */
  @OptIn(ExperimentalPagingApi::class)
  val streams = Pager(
      config = PagingConfig(pageSize = 20),
      remoteMediator = LiveStreamRemoteMediator(
          appDatabase,
          store
      ),
      pagingSourceFactory = { streamDao.pagingSource() }
  ).flow.map { paging ->
    paging.map { LiveStream(it) }.filter { !it.hasEnded }
  }.cachedIn(viewModelScope)

  /**
   * Both observers are launched in viewModelScope and run until the ViewModel is cleared.
   */
  init {
    observeStreams()
    observeViewerCounts()
  }

  private fun loadStreams() {
    // A new random UUID is made for each dispatch, so repeated polls never reuse an id.
    store.dispatch(LiveStreamAction.Fetch(UUID.randomUUID(), true))
  }

  /**
   * distinctUntilChanged stops an unchanged result from cancelling and re-creating the
   * viewer-count subscription. Results other than Success are ignored.
   */
  private fun observeStreams() {
    store.liveStreamListSubscription.statePublisher
        .map { it.streams }
        .distinctUntilChanged()
        .onEach { result ->
          if (result is Result.Success) {
            // Only live streams are passed on: for example, a result of three streams with one
            // live yields a single id.
            val streams = result.data.data.filter { it.isLive }
            // Check the Viewer Count if PubNub support is enabled
            fetchStreamViewerCounts(streams)
          }
        }
        .launchIn(viewModelScope)
  }

  private fun observeViewerCounts() {
    store.viewerCountsSubscription.statePublisher
        .map { it.streamPresences }
        .distinctUntilChanged()
        .onEach { streamPresencesList ->
          val viewerCountMap = streamPresencesList.mapValues { it.value.occupancy ?: 0 }
          _uiState.update {
            it.copy(streamViewCounts = viewerCountMap)
          }
        }
        .launchIn(viewModelScope)
  }

  /**
   * Dispatches the removal, then records a Remove action in UI state. When showSnackbar is set, it
   * suspends until onShowSnackbar returns.
   */
  private suspend fun removeScheduledNotification(stream: NotifyScheduledLiveStream, showSnackbar: Boolean) {
    store.dispatch(LiveStreamAction.RemoveScheduledStreamNotification(stream))
    _uiState.update { it.copy(scheduleNotificationAction = ScheduleNotificationAction.Remove(stream)) }
    if (showSnackbar) {
      onShowSnackbar(R.string.notification_remove_snackbar_msg)
    }
  }

  private suspend fun scheduleNotificationForStream(liveStreamId: String,
                                            title: String,
                                            scheduledDate: OffsetDateTime,
                                            showSnackbar: Boolean,
                                            presenter: String,
                                            playbackId: String) {
    val stream = NotifyScheduledLiveStream(
        liveStreamId = liveStreamId,
        title = title,
        scheduledDate = scheduledDate.toEpochSecond(),
        presenter = presenter,
        playbackId = playbackId
    )
    store.dispatch(LiveStreamAction.AddScheduledStreamNotification(stream))
    _uiState.update {
      it.copy(scheduleNotificationAction = ScheduleNotificationAction.Add(stream))
    }
    if (showSnackbar) {
      onShowSnackbar(R.string.notification_schedule_snackbar_msg)
    }
  }

  internal fun fetchStreamViewerCounts(streams: List<LiveStream>) {
    // The old subscription is cancelled even when usesPubNub is false, in which case no new counts
    // are requested.
    unsubscribeFromViewerCounts()
    if (usesPubNub) {
      val streamIds = streams.map { it.id }
      store.dispatch(LiveStreamAction.FetchViewerCounts(streamIds, viewModelScope))
    }
  }

  /**
   * refresh sets shouldRefresh, and the flag stays true until this method clears it.
   */
  fun onRefresh() {
    _uiState.update { it.copy(shouldRefresh = false) }
  }

  fun refresh() {
    _uiState.update { it.copy(shouldRefresh = true) }
  }

  fun reportComment(comment: LiveChatComment) {
    if (usesPubNub) {
      store.dispatch(LiveStreamAction.ReportStreamComment(
          comment.author,
          comment.liveStreamId,
          comment.id,
          Instant.ofEpochMilli(comment.timestamp ?: 0L).toEpochMilli()))
    }
  }

  /**
   * An existing poll is stopped before a new one starts. The new loop fetches at once and then
   * once per minute until it is cancelled or the scope is cleared.
   */
  fun startPolling() {
    if (_pollingJob != null) {
      stopPolling()
    }
    synchronized(this) {
      _pollingJob = viewModelScope.launch {
        repeat(Int.MAX_VALUE) {
          loadStreams()
          delay(1.minutes)
        }
      }
    }
  }

  fun stopPolling() {
    synchronized(this) {
      _pollingJob?.cancel()
      _pollingJob = null
    }
  }

  fun subscribeToLiveStreamsStatusUpdates() {
    // Only subscribe to status updates if PubNub support is enabled
    if (usesPubNub) {
      unsubscribeFromLiveStreamStatusUpdates()
      store.dispatch(LiveStreamAction.SubscribeToLiveStreamsStatusUpdates(viewModelScope))
    }
  }

  internal fun unsubscribeFromLiveStreamStatusUpdates() {
    // The job lives in store state, so after cancelling it, dispatching null clears the state for
    // the next subscribe call.
    val statusSubscriptionJob = store.state().statusSubscriptionJob
    if (statusSubscriptionJob != null) {
      statusSubscriptionJob.cancel()
      store.dispatch(LiveStreamAction.SetLiveStreamStatusSubscriptionJob(null))
    }
  }

  fun unsubscribeFromViewerCounts() {
    // Uses the same cancel-then-clear steps as the status subscription, here for the viewer-count
    // job.
    val viewerCountSubscriptionJob = store.state().viewerCountSubscriptionJob
    if (viewerCountSubscriptionJob != null) {
      viewerCountSubscriptionJob.cancel()
      store.dispatch(LiveStreamAction.SetViewerCountSubscriptionJob(null))
    }
  }

  fun toggleLiveStreamNotification(
    liveStreamId: String,
    title: String,
    scheduledDate: OffsetDateTime,
    showSnackbar: Boolean,
    presenter: String,
    playbackId: String
  ) {
    viewModelScope.launch {
      // first() reads the current row once. A stored row means remove and null means add, so
      // repeated calls switch between the two.
      val stream = notificationsDao.findById(liveStreamId).first()

      if (stream != null) {
        removeScheduledNotification(stream, showSnackbar)
      } else {
        scheduleNotificationForStream(
            liveStreamId,
            title,
            scheduledDate,
            showSnackbar,
            presenter,
            playbackId
        )
      }
    }
  }
}
