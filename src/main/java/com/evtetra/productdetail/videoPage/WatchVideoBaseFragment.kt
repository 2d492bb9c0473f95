/*
 * Plays a product's videos in a list and keeps the playback position, pause flag and selected
 * index in the view model, so they survive pause/resume and a trip to fullscreen. onPause copies
 * the player's state into the view model, and onResume pushes it back through updatePlayer and
 * reschedules the adapter's refresh. Fullscreen passes the position, pause flag and caption URL to
 * VideoActivity as extras, and onVideoResult reads the position and pause keys back. A
 * ProductUpdatedEvent rebuilds the list, and an empty playable list shows a dialog that navigates
 * back.
 */
package com.evtetra.productdetail.videoPage

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.analytics.VideoAnalyticsTracker
import app.video.analytics.VideoEventListener
import app.capture.ClickTracer
import org.greenrobot.eventbus.Subscribe
import events.ProductUpdatedEvent
import app.fragment.FragmentViewModelFactory
import app.fragment.ViewModelFragment
import app.product.media.ProductMediaData
import org.greenrobot.eventbus.ThreadMode
import productview.reportProductView
import resources.Ids
import resources.Layouts
import resources.Strings
import app.nav.FragmentNavigator
import app.videopage.BaseVideoListAdapter
import app.videopage.VideoPageNavigator
import app.videopage.VideoSelectionListener
import video.watch.WatchVideoViewModel
import app.zoomimage.ImageZoomDialogArgs

abstract class WatchVideoBaseFragment : ViewModelFragment<WatchVideoViewModel>(), VideoSelectionListener, QVCMediaController.MediaControllerListener, View.OnClickListener, VideoEventListener {
    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment is created. The caption launcher's result is discarded.
     */
    private val captionSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> ignoreActivityResult(result) }
    private val videoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult -> onVideoResult(activityResult) }
    @JvmField
    var playerController: BaseVideoListAdapter? = null
    lateinit var videoAnalyticsEmitter: VideoAnalyticsTracker
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * The view model is built on first access, which happens in onCreate through
     * hasIncompleteMedia.
     */
    protected val viewModel: WatchVideoViewModel by lazy {
        createViewModel()
    }

    override fun getLayoutId() = Layouts.watchVideoFragment

    private fun createViewModel(): WatchVideoViewModel {
        return ViewModelProvider.create(this, FragmentViewModelFactory(this), defaultViewModelCreationExtras)[WatchVideoViewModel::class.java]
    }

    /**
     * Only an OK result that carries extras changes state. A missing key gives position 0 and
     * paused true. The values reach the player when onResume calls updatePlayer.
     */
    private fun onVideoResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent = activityResult.data ?: return
            if (intent.extras != null) {
                viewModel.currentVideoProgress = intent.getIntExtra("EXTRA_CURRENT_POSITION", 0)
                viewModel.paused = intent.getBooleanExtra("EXTRA_IS_PAUSED", true)
                playerController?.player?.let { qvcMediaController -> qvcMediaController.isLoading = true }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreActivityResult(activityResult: ActivityResult) {
        // the captioning settings screen returns nothing to handle
    }

    /**
     * When the list is empty, the adapter keeps its old items and the error dialog opens instead.
     */
    protected fun updateVideoList(mediaData: ProductMediaData?) {
        val videos = viewModel.getPlayableMedia(mediaData)

        if (videos.isEmpty()) {
            showErrorDialog()
            return
        }

        playerController?.setItems(videos)
    }

    /**
     * Nothing is sent while productMediaData is null. The format string gets "product:", then the
     * description, then the number.
     */
    private fun sendShareEvent() {
        val mediaData = viewModel.productMediaData
        if (mediaData != null) {
            val extraEventData = String.format(getString(Strings.shareEventFormat), "product:", viewModel.productDesc, viewModel.productNumber)
            videoAnalyticsEmitter.setProductMedia(mediaData, extraEventData)
        }
    }

    /**
     * When there is no player, the extras are position 0, paused false (isPlaying falls back to
     * true) and caption "". Analytics records the currentPosition argument, not the player's
     * position. The inline player's listeners are detached after the launch.
     */
    override fun onFullscreenClicked(currentPosition: Long) {
        val intent = Intent(activity, VideoActivity::class.java)
        val player = playerController?.player
        val currentPlayPos = player?.currentPosition ?: 0
        val isPlaying = player?.isPlaying ?: true
        val captionUrl = playerController?.currentCaptionUrl ?: ""
        putVideoExtras(intent, currentPlayPos, !isPlaying, captionUrl)
        videoLauncher.launch(intent)
        playerController?.player?.detachListeners()
        videoAnalyticsEmitter.trackFullScreen(currentPosition)
    }

    /**
     * The position and pause key strings must match the ones onVideoResult reads, or the returned
     * state falls back to its defaults.
     */
    private fun putVideoExtras(intent: Intent, currentPlayPos: Int, paused: Boolean, captionUrl: String) {
        intent.putExtra("EXTRA_VIDEO_URL", viewModel.currentVideoUrl)
        intent.putExtra("EXTRA_PREVIEW_URL", viewModel.currentPreviewUrl)
        intent.putExtra("EXTRA_CURRENT_POSITION", currentPlayPos)
        intent.putExtra("EXTRA_IS_PAUSED", paused)
        intent.putExtra("EXTRA_CAPTION_URL", captionUrl)
    }

    /**
     * Does nothing without an adapter. Otherwise it applies the stored progress, pause flag and
     * selected index, then resends the share event.
     */
    private fun updatePlayer() {
        playerController?.let { controller ->
            controller.setPlaybackState(viewModel.currentVideoProgress, viewModel.paused)
            controller.currentIndex = viewModel.currentVideoPosition
            sendShareEvent()
        }
    }

    /**
     * onClickEnd runs in finally, so the tracer is closed even if a handler throws. The close
     * button opens image zoom when media data exists and otherwise pops the navigation back stack.
     */
    override fun onClick(view: View) {
        ClickTracer.onClickStart(view)
        try {
            when (view.id) {
                Ids.closeButton -> {
                    if (viewModel.productMediaData != null) {
                        VideoPageNavigator.navigate(activity, createImageZoomBundle(), FragmentNavigator.FragmentDestination.IMAGE_ZOOM_FRAGMENT)
                    } else {
                        navigateBack()
                    }
                }

                Ids.closedCaptionSettingsButton -> {
                    captionSettingsLauncher.launch(Intent(Settings.ACTION_CAPTIONING_SETTINGS))
                }
            }
        } finally {
            ClickTracer.onClickEnd()
        }
    }

    private fun navigateBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With incomplete media the fragment removes itself at once and skips the share event, so
        // nothing below runs.
        if (viewModel.hasIncompleteMedia()) {
            popFragment()
            return
        }
        // retainInstance keeps this fragment instance, and so the player adapter it holds, across
        // configuration changes.
        retainInstance = true
        sendShareEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(Layouts.watchVideoFragment, container, false)
        root.findViewById<Button>(Ids.closeButton)?.apply {
            setOnClickListener(this@WatchVideoBaseFragment)
        }
        // The video list scrolls vertically through a LinearLayoutManager on the hosting activity.
        recyclerView = root.findViewById<RecyclerView>(Ids.videoList)?.also { it.layoutManager = LinearLayoutManager(activity) }
        return root
    }

    /**
     * The player is released and the adapter is detached with its views recycled. Nulling
     * recyclerView makes later scroll calls in onVideoSelected skip safely.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playerController?.player?.release()
        recyclerView?.swapAdapter(null, true)
        recyclerView = null
    }

    /**
     * Delivered on the main thread. The list is rebuilt from the view model's current media data,
     * not from the event itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ProductUpdatedEvent) {
        updateVideoList(viewModel.productMediaData)
    }

    /**
     * State is read before pause() is called. Reading isPlaying after pausing would always store
     * paused = true. Cancelling the refresh balances scheduleRefresh in onResume.
     */
    override fun onPause() {
        val player = playerController
        player?.player?.let {
            viewModel.paused = !it.isPlaying
            viewModel.currentVideoProgress = it.currentPosition
            viewModel.currentVideoPosition = player.currentIndex
            it.pause()
            player.cancelPendingRefresh()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        updatePlayer()
        playerController?.player?.closedCaptionButton?.updateIcon()
        playerController?.scheduleRefresh()
        // A product view is reported only when there is a product number and the fragment is
        // attached to an activity.
        if (viewModel.productNumber.isNotEmpty()) {
            activity?.run {
                reportProductView(this, viewModel.productNumber)
            }
        }
    }

    private fun createImageZoomBundle() = ImageZoomDialogArgs.Builder(viewModel.imageZoomModel).build().toBundle()

    /**
     * The URLs are stored even when no player exists, so a later fullscreen launch still sends
     * them. Binding happens only when both the adapter and its player exist, and updatePlayer then
     * reapplies the stored state.
     */
    override fun onVideoSelected(previewUrl: String, contentId: String?, showControl: Boolean, fragmentTag: String?) {
        viewModel.currentVideoUrl = contentId
        viewModel.currentPreviewUrl = previewUrl
        playerController?.let { controller ->
            recyclerView?.smoothScrollToPosition(0)
            controller.player?.let {
                it.bindMedia(previewUrl, contentId, showControl, fragmentTag)
                updatePlayer()
            }
        }
    }

    /**
     * This pops the parent fragment manager's back stack, while navigateBack goes through the
     * navigation controller.
     */
    private fun popFragment() {
        parentFragmentManager.popBackStack()
    }

    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(Strings.videoErrorMessage).setPositiveButton("OK") { _, _ ->
            // no playable video, so leave the page
            navigateBack()
        }
        builder.show()
    }
}
