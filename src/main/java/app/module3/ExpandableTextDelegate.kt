/*
 * Binds a section whose header toggles the visibility of its body text. onLayoutReady applies
 * text, styles and background from the model, then syncs the toggle through updateToggleState. A
 * header click flips model.contentExpanded, re-syncs the views and reports the new state to
 * CheckoutEventHandler. The expanded flag lives in the model, so a rebind shows the state last
 * chosen.
 */
package app.module3

import android.view.View

import androidx.core.widget.TextViewCompat
import app.analytics.events.AnalyticsEvent2
import app.module.BaseModelView
import app.resources4.StringIds

import checkout.modules.CommonExpandableTextModel

import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.views.common.customviews.CommonExpandableTextModuleLayout

import app.capture.ClickTracer

class ExpandableTextDelegate(private val analyticsCommon: CheckoutEventHandler) :
    BaseModelView<CommonExpandableTextModuleLayout, CommonExpandableTextModel>() {

    override fun onLayoutReady(layout: CommonExpandableTextModuleLayout, span: Int, id: Long) {
        super.onLayoutReady(layout, span, id)
        layout.setupOffsetIfItNeeds(model)
        val binding = layout.binding
        binding.sectionChecked.setText(model.headerResId)
        binding.titleText.text = model.content
        TextViewCompat.setTextAppearance(binding.sectionChecked, model.headerStyle)
        TextViewCompat.setTextAppearance(binding.titleText, model.contentStyle)
        binding.container.setBackgroundResource(model.parentContainerBackgroundDrawableResId)
        updateToggleState(layout)

        // ClickTracer.onClickExit runs in finally, so the enter and exit calls stay paired even if
        // toggling or tracking throws.
        binding.sectionChecked.setOnClickListener { view ->
            ClickTracer.onClickEnter(view)
            try {
                toggleAndRefresh(layout, view)
            } finally {
                ClickTracer.onClickExit()
            }
        }
    }

    override fun getLayoutId() = StringIds.expandableTextLayout

    /**
     * The collapsed state uses GONE, so the hidden body takes no space.
     */
    private fun updateToggleState(layout: CommonExpandableTextModuleLayout) {
        val binding =  layout.binding
        binding.sectionChecked.isChecked = model.contentExpanded
        binding.titleText.visibility = if (model.contentExpanded) View.VISIBLE else View.GONE
    }

    /**
     * This is called after the flip, so it reports the state just reached: expanding sends
     * linkClickContentExpanded and collapsing sends linkClickContentCollapsed.
     */
    private fun trackToggle() {
        val linkType = if (model.contentExpanded)
            model.linkClickContentExpanded else model.linkClickContentCollapsed
        analyticsCommon.handle(AnalyticsEvent2(model.pageId, linkType))
    }

    private fun toggleAndRefresh(layout: CommonExpandableTextModuleLayout, view: View) {
        // The model changes first, then the views, then analytics. Swapping the first two steps
        // would redraw the old state.
        model.contentExpanded = !model.contentExpanded
        updateToggleState(layout)
        trackToggle()
    }

    class ExpandableTextHolder(impl: ExpandableTextDelegate) : BaseModelView.BaseViewBinder<ExpandableTextDelegate, CommonExpandableTextModel>(impl)
}
