/*
 * Shows a product's images in a pager alongside a list of thumbnails that stays in step with it,
 * with previous and next arrows, a close button and a watch-video button. onCreateView builds the
 * pager and the thumbnail list before binding the buttons, because the arrow binding attaches a
 * scroll listener to the list that must already exist; it then moves the pager to the view model's
 * selected position. A page change selects the matching thumbnail, scrolls the list to it and
 * reports the position to the view model. The arrows move the thumbnail selection first and then
 * set the pager to it. All view references are cleared in onDestroyView and are reached through
 * safe calls.
 */
package com.evtetra.productdetail.zoomimage

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import screentracking.ScreenTracker
import app.capture.ClickTracer
import com.bumptech.glide.Glide
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.productdetail.videoPage.model.BaseWatchVideoModel
import com.evtetra.productdetail.zoomimage.di.ImageZoomFragmentComponent
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel
import devicelayout.DeviceMetricsProvider
import dimensions.ProductImagePagerDimensions
import app.fragment.ViewModelInjectableFragment
import app.zoomimage.ScrollVisibilityListener
import app.zoomimage.ThumbnailImage
import imagepager.ImagePagerAdapter
import javax.inject.Inject
import app.nav.FragmentNavigator
import com.evtetra.R
import app.thumbnails.ThumbnailAdapter
import app.videopage.VideoPageNavigator
import app.videopage.WatchVideoFragmentArgs
import viewmodel.factory.LifecycleViewModelFactory

public class ImageZoomDialogFragment public constructor(
) : ViewModelInjectableFragment<LifecycleViewModelFactory>() {

    public companion object {
        private val TAG: String = ImageZoomDialogFragment::class.java.name

        /**
         * The index is that of the first entry in the view model's image list equal to the tapped
         * image, so equal duplicates always lead to the first one.
         */
        private fun scrollToImage(fragment: ImageZoomDialogFragment, image: ThumbnailImage) {
            fragment.viewPager?.setCurrentItem(fragment.viewModel.images.indexOf(image))
        }

        /**
         * No restored state is passed, so the handle holds only the fragment arguments, and those
         * must be set before the view model is first read.
         */
        private fun createViewModel(fragment: ImageZoomDialogFragment): LifecycleViewModelFactory {
            return fragment.viewModelFactory.create(
                LifecycleViewModelFactory::class.java,
                SavedStateHandle.createHandle(null, fragment.arguments)
            )
        }

        /**
         * These accessors give the anonymous page-change callback in setupViewPager a way to reach
         * the fragment's private state.
         */
        @JvmStatic
        private fun getRecyclerViewOf(fragment: ImageZoomDialogFragment): RecyclerView? {
            return fragment.recyclerView
        }

        @JvmStatic
        private fun getViewModelOf(fragment: ImageZoomDialogFragment): LifecycleViewModelFactory {
            return fragment.viewModel
        }

        @JvmStatic
        private fun getThumbnailAdapterOf(fragment: ImageZoomDialogFragment): ThumbnailAdapter? {
            return fragment.thumbnailAdapter
        }
    }

    /**
     * class dependencies
     */
    @Inject
    internal lateinit var productImagePagerDimensions: ProductImagePagerDimensions

    @Inject
    internal lateinit var deviceMetricsProvider: DeviceMetricsProvider

    private var viewPager: ViewPager2? = null
    private var recyclerView: RecyclerView? = null
    private var thumbnailAdapter: ThumbnailAdapter? = null

    /**
     * Built on first access, which happens in setupViewPager during onCreateView, so injection
     * must already have run by then.
     */
    private val viewModel by lazy { createViewModel(this) }

    /**
     * The listeners are created once per fragment instance and reused each time the view is
     * recreated.
     */
    private val watchVideoClickListener = View.OnClickListener { onWatchVideoClick(this, it) }
    private val closeClickListener = View.OnClickListener { onCloseClick(this, it) }

    private val previousClickListener = View.OnClickListener { onPreviousClick(this, it) }
    private val nextClickListener = View.OnClickListener { onNextClick(this, it) }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_zoom
    }

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(ImageZoomFragmentComponent.Builder::class.java)
            as ImageZoomFragmentComponent.Builder)
            .build()
            .inject(this)
    }

    /**
     * The title feature has to be requested before any content is added to the window, so it is
     * requested here, right after the dialog is created.
     */
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from the base class is not used; the layout is inflated below from the same
        // layout id that getLayoutId returns.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_image_zoom, container, false)

        setupViewPager(view)
        setupRecyclerView(view)
        bindNavigationButtons(view)
        bindWatchVideoButton(view)
        bindCloseButton(view)

        // This runs after the pager has its adapter, so the saved selection can map to a page.
        viewPager?.setCurrentItem(viewModel.selectedPosition)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Passing true also removes and recycles the views that are currently attached, so the
        // released list holds no old thumbnail views.
        recyclerView?.swapAdapter(null, true)
        recyclerView = null
        thumbnailAdapter = null

        viewPager?.adapter = null
        viewPager = null
    }

    override fun onResume() {
        super.onResume()

        // The screen is tracked only when the view model allows it and the fragment is attached to
        // an activity.
        if (viewModel.shouldTrackScreen()) {
            activity?.let {
                ScreenTracker.trackScreen(it, viewModel.productNumber)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, and it is skipped when the fragment has no dialog.
        dialog?.also { productImagePagerDimensions.applyToDialog(it) }
    }

    /**
     * Each click handler brackets its action with the tracer's enter and exit calls, and the
     * finally block makes the exit call run even if the action throws.
     */
    private fun onWatchVideoClick(fragment: ImageZoomDialogFragment, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            openWatchVideo(fragment, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun onCloseClick(fragment: ImageZoomDialogFragment, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            closeDialog(fragment, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun onPreviousClick(fragment: ImageZoomDialogFragment, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            goToPreviousImage(fragment, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun onNextClick(fragment: ImageZoomDialogFragment, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            goToNextImage(fragment, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    /**
     * The tablet check comes first, so tablets get half the width and the full height in any
     * orientation. A phone in landscape gets 0.75 width and 0.52 height. A phone in portrait gets
     * 0.75 width and 0.48 height.
     */
    private fun applyPagerDimensions(pager: ViewPager2) {
        val widthRatio: Double
        val heightRatio: Double
        when {
            deviceMetricsProvider.isTablet() -> {
                widthRatio = 0.5
                heightRatio = 1.0
            }
            deviceMetricsProvider.isLandscape -> {
                heightRatio = 0.52
                widthRatio = 0.75
            }
            else -> {
                heightRatio = 0.48
                widthRatio = 0.75
            }
        }
        productImagePagerDimensions.applyToPager(pager, widthRatio, heightRatio)
    }

    private fun setupViewPager(view: View) {
        val imageArray = viewModel.images
        val adapter = ImagePagerAdapter(
            galleryImages = imageArray,
            glideRequestManager = Glide.with(this),
            productNumber = viewModel.productNumber,
            baseUrl = viewModel.baseUrl,
            productDesc = viewModel.productDesc
        )

        // The non-null assertion throws if the layout has no pager with this id.
        viewPager = view.findViewById<ViewPager2>(R.id.image_zoom_pager)!!.also {
            applyPagerDimensions(it)
            it.adapter = adapter

            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Selection is done from the pager's side, so a thumbnail tap or an arrow that
                    // sets the pager reaches the thumbnails and the view model through this
                    // callback.
                    getThumbnailAdapterOf(this@ImageZoomDialogFragment)?.select(position)
                    getRecyclerViewOf(this@ImageZoomDialogFragment)?.smoothScrollToPosition(position)

                    getViewModelOf(this@ImageZoomDialogFragment).onPageChanged(position)
                }
            })
        }
    }

    private fun setupRecyclerView(root: View) {
        val imageArray = viewModel.images
        thumbnailAdapter = ThumbnailAdapter(
            imageList = imageArray,
            glide = Glide.with(this),
            productNumber = viewModel.productNumber,
            baseUrl = viewModel.baseUrl,
            onThumbnailClick = { scrollToImage(this, it) }
        )

        // The adapter is stored in a field before it is attached, so the page callback and the
        // arrow handlers can reach it.
        recyclerView = root.findViewById<RecyclerView>(R.id.imageZoomRecyclerView)!!.apply {
            adapter = thumbnailAdapter
            layoutManager = createLayoutManager()
        }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 gives one horizontal row. Any other value gives a vertical grid with
        // that many columns; for example, 3 gives three columns.
        val spanCount = resources.getInteger(R.integer.imagezoom_thumbnail_span_count)
        val isVertical = spanCount != 1
        val direction = if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        return GridLayoutManager(activity, spanCount, direction, false)
    }

    private fun createVideoBundle(): Bundle {
        // The model is copied with the current selected position so the video page receives it.
        // Without a model, a default one is used, with no images and position 0.
        val zoomModel = viewModel.imageZoomModel
            ?.copy(selectedPosition = viewModel.selectedPosition)
            ?: ImageZoomModel()

        return WatchVideoFragmentArgs.Builder(BaseWatchVideoModel(zoomModel)).build().toBundle()
    }

    private fun openWatchVideo(fragment: ImageZoomDialogFragment, view: View) {
        val videoBundle = createVideoBundle()
        VideoPageNavigator.navigate(
            fragment.activity,
            videoBundle,
            FragmentNavigator.FragmentDestination.WATCH_VIDEO_FRAGMENT
        )
    }

    private fun bindWatchVideoButton(view: View) {
        view.findViewById<Button>(R.id.imageZoomWatchVideoButton)?.apply {
            // When no video is available the button is set to GONE, which also frees its space in
            // the layout; the click listener is attached either way.
            val isAvailable = viewModel.isWatchVideoAvailable()
            val state = if (isAvailable) View.VISIBLE else View.GONE
            visibility = state

            setOnClickListener(watchVideoClickListener)
        }
    }

    private fun closeDialog(fragment: ImageZoomDialogFragment, view: View) = fragment.dismiss()

    private fun goToNextImage(fragment: ImageZoomDialogFragment, view: View) {
        fragment.runAndScrollPager(
            thumbnailAdapter = fragment.thumbnailAdapter,
            action = { selectNextItem(fragment) }
        )
    }

    private fun selectNextItem(fragment: ImageZoomDialogFragment) {
        fragment.thumbnailAdapter?.selectNext()
    }

    private fun goToPreviousImage(fragment: ImageZoomDialogFragment, view: View) {
        fragment.runAndScrollPager(
            thumbnailAdapter = fragment.thumbnailAdapter,
            action = { selectPreviousItem(fragment) }
        )
    }

    private fun selectPreviousItem(fragment: ImageZoomDialogFragment) {
        fragment.thumbnailAdapter?.selectPrevious()
    }

    /**
     * The action runs before the selection is read, so the pager receives the position after the
     * change; with no thumbnail adapter the pager goes to the first page.
     */
    private fun runAndScrollPager(
        thumbnailAdapter: ThumbnailAdapter?,
        action: () -> Unit
    ) {
        action.invoke()
        viewPager?.setCurrentItem(thumbnailAdapter?.selectedPosition ?: 0)
    }

    private fun bindNavigationButtons(view: View) {
        // If either arrow is missing from the layout, neither arrow is wired and no scroll
        // listener is added.
        val nextImageView =
            view.findViewById<ImageView>(R.id.imageZoomRightPager) ?: return
        val previousImageView =
            view.findViewById<ImageView>(R.id.imageZoomLeftPager) ?: return

        nextImageView.apply {
            setOnClickListener(nextClickListener)
            contentDescription = getString(R.string.product_zoom_right_pager_content_description)
        }
        previousImageView.apply {
            setOnClickListener(previousClickListener)
            contentDescription = getString(R.string.product_zoom_left_pager_content_description)
        }

        // The target is the last thumbnail index; with an empty image list it becomes -1.
        recyclerView?.apply {
            addOnScrollListener(
                ScrollVisibilityListener(
                    /* startView = */ nextImageView,
                    /* endView = */ previousImageView,
                    /* targetPosition = */ viewModel.images.size - 1
                )
            )
        }
    }

    /**
     * If the layout has no close view, the method returns without binding anything.
     */
    private fun bindCloseButton(view: View) {
        val closeImageView =
            view.findViewById<ImageView>(R.id.imageZoomClose) ?: return

        closeImageView.apply {
            contentDescription =
                getString(R.string.product_zoom_close_button_content_description)
            setOnClickListener(closeClickListener)
        }
    }
}
