/*
 * Binds a placeholder module layout by looking up its child views, sizing the layout and its
 * container, and wiring click handlers and accessibility delegates. User actions go to the
 * optional onAirView. The child-view fields stay null until bindView runs, so toggle and
 * applyToggleState do nothing to the icon before then. The mute toggle lives in the companion
 * object, so it is shared by every presenter instance and survives rebinding. The layout is held
 * only weakly, which lets recycle unbind it if it is still reachable.
 */
package app.onair3

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.capture.ClickTracer
import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import app.module.ModuleView
import abtest.AdobeABTestProvider
import com.evtetra.cms.DimenIds
import com.evtetra.cms.DrawableIds
import com.evtetra.cms.LayoutIds
import com.evtetra.cms.StringIds
import com.evtetra.cms.ViewIds
import com.evtetra.cms.modules.modules.brareno.placeholder.BrareNoPlaceHolderModuleLayout
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig
import java.lang.ref.WeakReference

internal class BrareNoPlaceHolderPresenter(
  private val abTestProvider: AdobeABTestProvider,
  private val featuresConfig: IntegratedExperienceFeaturesConfig
) : ModuleView<BrareNoPlaceHolderModuleLayout> {

  private var ivUnmute: ImageView? = null
  private var tvDescription: TextView? = null
  private var tvAction: TextView? = null
  private var tvLive: TextView? = null
  private var btnWatchAndShop: TextView? = null
  private var containerPlaceHolder: ConstraintLayout? = null
  var onAirView: OnAirView? = null
  /**
   * Starts out empty, so calling recycle before any bind does nothing; bindView replaces it with
   * the current layout.
   */
  private var layoutRef: WeakReference<BrareNoPlaceHolderModuleLayout> =
    WeakReference<BrareNoPlaceHolderModuleLayout>(null)

  override fun getExtensions(): ExtensionRegistry = viewState

  override fun getLayoutId(): Int = LayoutIds.brareNoPlaceHolderModule

  override fun recycle() {
    // Only the attach listener is detached here; the click listeners and accessibility delegates
    // set in bindView stay on the views.
    layoutRef.get()?.let { unbindView(it) }
  }

  override fun unbindView(view: BrareNoPlaceHolderModuleLayout) {
    view.removeOnAttachStateChangeListener(attachListener)
  }

  override fun bindView(view: BrareNoPlaceHolderModuleLayout, index: Int, itemCount: Long) {
    val ctx = view.context
    layoutRef = WeakReference(view)

    // Passes the attach state from the moment of binding, before the attach listener below is
    // installed.
    onAirView?.setMuted(view.isAttached)

    // Removing before adding keeps a single registration when the same layout is bound more than
    // once.
    view.removeOnAttachStateChangeListener(attachListener)
    view.addOnAttachStateChangeListener(attachListener)

    containerPlaceHolder = view.findViewById(ViewIds.placeholderContainer)
    tvDescription = view.findViewById(ViewIds.descriptionText)
    btnWatchAndShop = view.findViewById(ViewIds.watchAndShopButton)
    tvAction = view.findViewById(ViewIds.actionText)
    tvAction?.setOnClickListener { onInfoClicked(it) }
    // This value is fixed at bind time, and setupAccessibility rebuilds it each time the view
    // gains accessibility focus.
    tvAction?.contentDescription = buildContentDescription(ctx)
    tvLive = view.findViewById(ViewIds.liveText)
    ivUnmute = view.findViewById(ViewIds.unmuteIcon)

    // Must come after the lookups above, because it sets the visibility of btnWatchAndShop.
    updateLayoutHeight(view, containerPlaceHolder)

    val context = view.context
    // Runs after ivUnmute is looked up, so the icon shows the shared toggle state on every bind.
    applyToggleState(context)

    ivUnmute?.setOnClickListener { onSummaryClicked(ctx, it) }

    setupAccessibility(ctx)

    view.setOnClickListener { onContainerClicked(it) }
    btnWatchAndShop?.setOnClickListener { onActionLongClicked(it) }
  }

  /**
   * Takes index 1 as the title and index 2 as the subtitle, and uses empty strings when they are
   * missing; sections of ["A", "B"] give "prefix B " with a trailing space.
   */
  private fun buildContentDescription(context: Context): String {
    val sections = onAirView?.getSections()
    val prefix = context.resources.getString(StringIds.actionDescriptionPrefix)
    val title = sections?.getOrNull(1) ?: ""
    val subtitle = sections?.getOrNull(2) ?: ""
    return "$prefix $title $subtitle"
  }

  /**
   * Gives the layout and its container the same pixel height, and shows the watch-and-shop button
   * only when the community feature is active.
   */
  private fun updateLayoutHeight(view: BrareNoPlaceHolderModuleLayout, container: ConstraintLayout?) {
    if (container == null) return
    val res = container.resources
    res ?: return
    val baseHeight = res.getDimension(DimenIds.placeholderHeight)
    val community = isCommunityFeatureActive()
    btnWatchAndShop?.visibility = if (community) View.VISIBLE else View.GONE

    val heightPx = computeHeight(baseHeight, community, res.displayMetrics)

    val lp = view.layoutParams
    lp.height = heightPx
    view.layoutParams = lp

    val containerLp = container.layoutParams
    containerLp?.height = heightPx
    container.layoutParams = containerLp
  }

  /**
   * Both the feature config flag and the A/B test must be on.
   */
  fun isCommunityFeatureActive(): Boolean =
    featuresConfig.isCommunityFeatureEnabled && abTestProvider.isEnabled()

  /**
   * Adds 64dp only when community is true, for example a 200px base at density 2.0 gives 200 + 128
   * = 328; toInt truncates any fractional pixel.
   */
  fun computeHeight(baseHeight: Float, community: Boolean, metrics: DisplayMetrics): Int {
    val extra = if (community) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, metrics) else 0f
    return (baseHeight + extra).toInt()
  }

  /**
   * Only the on branch calls onAirView, and it passes the negation of toggled.
   */
  fun applyToggleState(context: Context) {
    if (toggled) {
      ivUnmute?.setBackgroundResource(DrawableIds.toggleOnBackground)
      ivUnmute?.contentDescription = context.getString(StringIds.toggleOnDescription)
      onAirView?.setAudioEnabled(!toggled)
    } else {
      ivUnmute?.setBackgroundResource(DrawableIds.toggleOffBackground)
      ivUnmute?.contentDescription = context.getString(StringIds.toggleOffDescription)
    }
  }

  // -----------------------------
  // Accessibility
  // -----------------------------
  private fun setupAccessibility(context: Context) {
    val sections = onAirView?.getSections()
    // This delegate keeps the sections captured at bind time, while the tvAction delegate below
    // rebuilds its text on every focus.
    tvDescription?.accessibilityDelegate = ContentDescriptionDelegate(sections)
    tvAction?.accessibilityDelegate = object : View.AccessibilityDelegate() {
      override fun sendAccessibilityEvent(host: View, eventType: Int) {
        super.sendAccessibilityEvent(host, eventType)
        if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
          host.contentDescription = buildContentDescription(context)
        }
      }
    }
  }

  /**
   * On accessibility focus it sets the host description to the first section, or to an empty
   * string when there are none.
   */
  private class ContentDescriptionDelegate(private val sections: List<String>?) : View.AccessibilityDelegate() {
    override fun sendAccessibilityEvent(host: View, eventType: Int) {
      super.sendAccessibilityEvent(host, eventType)
      if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
        host.contentDescription = sections?.getOrNull(0) ?: ""
      }
    }
  }

  /**
   * Each presenter gets its own registry, which getExtensions returns.
   */
  private val viewState: ExtensionRegistry = ExtensionRegistryImpl()

    /**
     * Each click handler wraps its action in ClickTracer, with end in a finally block so it runs
     * even if the action throws.
     */
    private fun onSummaryClicked(context: Context, v: View) {
      ClickTracer.begin(v)
      try {
        toggle(context)
      } finally {
        ClickTracer.end()
      }
    }

    private fun onInfoClicked(v: View) {
      ClickTracer.begin(v)
      try {
        onAirView?.watchAndShop()
      } finally {
        ClickTracer.end()
      }
    }

    private fun onActionLongClicked(v: View) {
      ClickTracer.begin(v)
      try {
        onAirView?.openShop()
      } finally {
        ClickTracer.end()
      }
    }

    private fun onContainerClicked(v: View) {
      ClickTracer.begin(v)
      try {
        onAirView?.watchAndShop()
      } finally {
        ClickTracer.end()
      }
    }

  private val attachListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      onAirView?.restartClip()
    }
    override fun onViewDetachedFromWindow(v: View) {
      onAirView?.playClip()
    }
  }

  override fun isSelectable(): Boolean = false

  /**
   * Makes the icon focusable and important for accessibility, then shows the opposite of the
   * current state. Starting from false, the icon gets the on background, setAudioEnabled(false) is
   * called, and toggled becomes true.
   */
  fun toggle(context: Context) {
    ivUnmute?.isFocusable = true
    ivUnmute?.isFocusableInTouchMode = true
    ivUnmute?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    if (toggled) {
      ivUnmute?.setBackgroundResource(DrawableIds.toggleOffBackground)
      ivUnmute?.contentDescription = context.getString(StringIds.toggleOffDescription)
    } else {
      ivUnmute?.setBackgroundResource(DrawableIds.toggleOnBackground)
      ivUnmute?.contentDescription = context.getString(StringIds.toggleOnDescription)
    }
    // Runs after the description is set, so the new state text is what gets announced.
    ivUnmute?.announceForAccessibility(ivUnmute?.contentDescription)

    onAirView?.setAudioEnabled(toggled)
    toggled = !toggled
  }

  /**
   * Because toggled is static, a newly bound presenter shows whatever state another instance last
   * set.
   */
  companion object {
    // Shared by all instances of the presenter.
    private var toggled: Boolean = false
  }
}
