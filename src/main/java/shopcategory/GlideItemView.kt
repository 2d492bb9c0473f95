/*
 * Renders one shop-by-category cell with Glide. The binder attaches an ItemPresenter, and bindView
 * keeps a weak reference to the layout, sets up its linear layout as a clickable, accessible
 * button, and then asks the presenter to refresh. The presenter calls back setTitle, and showImage
 * or hideImage. These callbacks do nothing before any bind or once the layout is gone. Clicks are
 * traced and forwarded to the presenter, and recycle clears the image load through unbindView.
 */
package shopcategory

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.binding2.CategoryItemBinding
import app.capture.ClickTracer
import app.image3.SizedImageUrl
import app.layout.SpanSizeProvider
import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import app.res.ids.OnboardingIds
import com.bumptech.glide.RequestManager
import com.evtetra.homepage.modules.shopcategory.item.ShopByCategoryItemLayout
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.lang.ref.WeakReference

class GlideItemView(
    private val glide: RequestManager
) : ShopByCategoryItemView {

    private var presenter: ItemPresenter? = null
    /**
     * Weak, so this view does not keep its layout alive; each callback reads it again.
     */
    private var layoutRef: WeakReference<ShopByCategoryItemLayout>? = null
    private val bus: ExtensionRegistry = ExtensionRegistryImpl()
    private val accessibilityDelegate = ButtonAccessibilityDelegate()

    fun setPresenter(presenter: ItemPresenter?) {
        this.presenter = presenter
    }

    init {
        // Registers this view as its own SpanSizeProvider in the extension registry; each item has
        // a span size of 1.
        bus.bind(SpanSizeProvider::class.java, this)
    }

    override fun getExtensions(): ExtensionRegistry = bus

    override fun isSelectable(): Boolean = false

    override fun getLayoutId(): Int = OnboardingIds.shopByCategoryItem

    override fun getSpanSize(position: Int): Int = 1

    override fun setTitle(title: String?) {
        val lay = layoutRef?.get() ?: return
        val binding = lay.binding as CategoryItemBinding
        binding.textView.text = title
        // A null title clears the text and leaves an empty content description.
        binding.linearLayout.contentDescription = title ?: ""
    }

    override fun showImage(imageUrl: String?) {
        val lay = layoutRef?.get() ?: return
        val binding = lay.binding as CategoryItemBinding
        binding.imageView.visibility = View.VISIBLE
        // A null URL is loaded as an empty string; the request is not skipped.
        glide.load(SizedImageUrl(imageUrl ?: ""))
            .transition(DrawableTransitionOptions().crossFade())
            .into(binding.imageView)
    }

    override fun hideImage() {
        val lay = layoutRef?.get() ?: return
        val binding = lay.binding as CategoryItemBinding
        // INVISIBLE keeps the image's space in the layout, unlike GONE.
        binding.imageView.visibility = View.INVISIBLE
    }

    override fun recycle() {
        layoutRef?.get()?.let { unbindView(it) }
    }

    override fun bindView(layout: ShopByCategoryItemLayout, position: Int, id: Long) {
        // Must be stored before the presenter refreshes below, because the presenter's callbacks
        // return early without it.
        layoutRef = WeakReference(layout)
        val binding = layout.binding as CategoryItemBinding
        val button = binding.linearLayout
        button.isClickable = true
        button.isFocusable = true
        button.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Uses whatever text the reused layout holds right now; setTitle replaces it during
        // refresh.
        val titleText = binding.textView.text?.toString() ?: ""
        button.contentDescription = titleText
        ViewCompat.setAccessibilityDelegate(button, accessibilityDelegate)
        button.setOnClickListener { clickWithTrace(it) }
        presenter?.refresh()
    }

    override fun unbindView(view: ShopByCategoryItemLayout) {
        val binding = view.binding as CategoryItemBinding
        // Clears Glide's request and image for this image view.
        glide.clear(binding.imageView)
    }

    // Runs the click handling inside a trace, ending the trace even when it throws.
    private fun clickWithTrace(view: View) {
        ClickTracer.startTrace(view)
        try {
            notifyPresenterClick(view)
        } finally {
            ClickTracer.endTrace()
        }
    }

    private fun notifyPresenterClick(view: View) {
        presenter?.onItemClick()
    }

    private class ButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Makes accessibility services report the layout as a Button.
            info.setClassName(Button::class.java.canonicalName)
        }
    }
}
