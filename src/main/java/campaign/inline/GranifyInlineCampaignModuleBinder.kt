/*
 * Binds InlineCampaignModuleData to a GranifyInlineCampaignModuleLayout. It sets the inline view's
 * label from the model and installs expand and collapse handlers that resize the view. It also
 * acts as the ColumnSpanProvider, returning the column span of the tablet layout it was built
 * with.
 */
package campaign.inline

import app.layout.ColumnSpanProvider
import app.layout.TabletColumnLayout
import app.module.BaseModelView
import com.evtetra.cms.modules.modules.granifyInline.GranifyInlineCampaignModuleLayout
import com.evtetra.cms.StyleIds

class GranifyInlineCampaignModuleBinder(private val tabletContainerAttachable: TabletColumnLayout) :
    BaseModelView<GranifyInlineCampaignModuleLayout, InlineCampaignModuleData>(), ColumnSpanProvider {

    override fun getLayoutId(): Int = StyleIds.styleId42

    init {
        // This runs in init, so the provider is registered as soon as the binder exists, before
        // any layout is bound.
        eventDispatcher.register(ColumnSpanProvider::class.java) { this }
    }

    override fun bindLayout(layout: GranifyInlineCampaignModuleLayout, model: InlineCampaignModuleData) {
        layout.binding.inlineView.setLabel(model.toLabel())
        // Both handlers set the height they receive on the view and ask its parent for a new
        // layout pass.
        layout.binding.inlineView.applyExpandHeight()
        layout.binding.inlineView.applyCollapseHeight()
    }

    override fun getColumnSpan() = tabletContainerAttachable.columnSpan

    class Factory(impl: GranifyInlineCampaignModuleBinder) :
        BaseModelView.BaseViewBinder<GranifyInlineCampaignModuleBinder, InlineCampaignModuleData>(impl)
}
