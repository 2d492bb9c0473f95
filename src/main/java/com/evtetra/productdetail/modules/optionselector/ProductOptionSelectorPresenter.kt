/*
 * Drives the option-selector module. It binds a ProductOptionSelectorLayout, feeds an
 * OptionsAdapter into its list, and writes names, labels, counts and a guide link into the
 * layout's views. The layout is held only through a WeakReference set in bindView, so each show
 * method does nothing before binding or after the layout is collected. ensureAdapter creates the
 * adapter lazily, and showOptions and bindView share it, so items set before binding stay until
 * the list attaches. Results reaching onResult are forwarded to selectionPresenter, which is also
 * refreshed on bind and stopped on recycle.
 */
package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import app.checkout5.ResultCallback
import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import navigation.Navigator2 as Navigator
import app.di6.ResourceIds
import app.di6.StyleIds
import app.capture.ClickTracer as TraceInstrument
import viewutils.ViewUtils2 as ViewAccessibilityUtils
import java.lang.ref.WeakReference

internal class ProductOptionSelectorPresenter(
    optionSelectorBindStrategy: StringValidator,
    private val context: Context,
    private val navigator: Navigator
) : ProductOptionSelectorView, ResultCallback<OptionSelectorModel> {
    /**
     * Every use goes through a null check, so while this is unset, refresh, stop and click
     * forwarding do nothing.
     */
    @JvmField
    var selectionPresenter: OptionSelectorPresenter? = null
    /**
     * Replaced on each bindView but not cleared by unbindView, so show calls after unbinding still
     * reach the old layout while it is reachable.
     */
    private var layoutRef: WeakReference<ProductOptionSelectorLayout?>? =
        null
    private var optionAdapter: OptionsAdapter? = null
    private val validator: StringValidator
    private val extensions: ExtensionRegistry = ExtensionRegistryImpl()

    init {
        validator = optionSelectorBindStrategy
    }

    override fun getLayoutId(): Int {
        return ResourceIds.resIdF
    }

    override fun bindView(layout: ProductOptionSelectorLayout, color: Int, textSize: Long) {
        layoutRef = WeakReference(layout)
        ensureAdapter()
        // Skips the swap when the list already holds this adapter; passing false keeps the
        // existing item views instead of removing and recycling them.
        if (layout.binding.reviewList.adapter !== optionAdapter) {
            layout.binding.reviewList.swapAdapter(optionAdapter, false)
        }
        // Runs after layoutRef and the adapter are set, so any show calls made during refresh
        // reach this layout.
        if (selectionPresenter != null) {
            selectionPresenter!!.refresh()
        }
    }

    override fun unbindView(view: ProductOptionSelectorLayout) {
        // Detaches the adapter and recycles the existing item views; the adapter itself is kept
        // for the next bind.
        view.binding.reviewList.swapAdapter(null, true)
    }

    override fun showSelectedOption(optionName: String, sizeLabel: String?, sizeLabelColor: Int?) {
        val layout = layoutRef?.get()
        if (layout != null) {
            layout.binding.dateView.text = optionName
            // Visibility follows the injected validator, but text and color are set only when the
            // label is non-empty and a color is given. A non-empty label with a null color leaves
            // the view visible with its previous text.
            layout.binding.selectedOptionAvailability.visibility =
                if (validator.isNotEmpty(sizeLabel)) View.VISIBLE else View.GONE

            if (!sizeLabel.isNullOrEmpty() && sizeLabelColor != null) {
                // Formats sizeLabel into the styleIdO string.
                layout.binding.selectedOptionAvailability.text = context.getString(StyleIds.styleIdO, sizeLabel)
                layout.binding.selectedOptionAvailability.setTextColor(sizeLabelColor.toInt())
            }
        }
    }

    override fun showProductName(productName: String) {
        val layout = layoutRef?.get()
        if (layout != null) {
            layout.binding.ratingView.text = productName
            layout.binding.ratingView.visibility = View.VISIBLE
        }
    }

    override fun setSelectorLabel(label: String) {
        val layout = layoutRef?.get()
        if (layout != null) {
            layout.binding.subtitleView.text = label
        }
    }

    override fun showItemCount(itemCount: Int) {
        val layout = layoutRef?.get()
        if (layout != null) {
            // A count of 2 displays as 3 followed by the styleIdP string.
            layout.binding.titleView.text = (itemCount + 1).toString() + context.getString(
                StyleIds.styleIdP
            )
            layout.binding.titleView.visibility = View.VISIBLE
        }
    }

    /**
     * Creates the adapter once; it lives until recycle drops it.
     */
    private fun ensureAdapter() {
        if (optionAdapter == null) {
            optionAdapter = OptionsAdapter(this)
        }
    }

    override fun showOptions(items: List<OptionSelectorModel>) {
        ensureAdapter()
        if (optionAdapter != null) {
            optionAdapter!!.setItems(items)
        }
    }

    override fun recycle() {
        if (selectionPresenter != null) {
            selectionPresenter!!.stop()
        }
        // The adapter is dropped only while the layout is still reachable; a later bindView or
        // showOptions then builds a fresh one through ensureAdapter.
        if (layoutRef?.get() != null) {
            optionAdapter = null
        }
    }

    override fun isSelectable(): Boolean = true

    override fun getExtensions(): ExtensionRegistry = extensions

    /**
     * A non-null model is forwarded as an item click to selectionPresenter; a null result or an
     * unset presenter does nothing.
     */
    override fun onResult(checkoutModuleModel: OptionSelectorModel?) {
        if (checkoutModuleModel != null) {
            selectionPresenter?.onItemClicked(checkoutModuleModel)
        }
    }

    override fun showGuideLink(guideTitle: String?, guideUrl: String?) {
        val layout = layoutRef?.get()
        if (layout != null) {
            // A null or empty title hides the link, but the text, accessibility role and click
            // listener are still applied.
            layout.binding.selectorGuideLink.visibility =
                if (!guideTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
            layout.binding.selectorGuideLink.text = guideTitle
            setGuideLinkAccessibility(layout)

            // Each call replaces the previous listener. The trace exit runs whether navigation
            // returns or throws, and any throwable is rethrown after it.
            layout.binding.selectorGuideLink.setOnClickListener { view ->
                TraceInstrument.onClickEnter(view)
                try {
                    navigatedToGuideLink(guideTitle, guideUrl, view)
                    TraceInstrument.onClickExit()
                } catch (throwable: Throwable) {
                    TraceInstrument.onClickExit()
                    throw throwable
                }
            }
        }
    }

    private fun setGuideLinkAccessibility(layout: ProductOptionSelectorLayout) {
        // Reports the link to accessibility services with the Button class name, so it is
        // announced as a button.
        ViewAccessibilityUtils.setAccessibilityInfo(layout.binding.selectorGuideLink) { info: AccessibilityNodeInfo ->
            info.className = Button::class.java!!.getName()
        }
    }

    private fun navigatedToGuideLink(
        guideTitle: String?,
        guideUrl: String?,
        ignore: View?
    ) {
        // A null URL or title becomes an empty string before reaching the navigator.
        navigator.showWebpage(guideUrl ?: "", guideTitle ?: "")
    }
}
