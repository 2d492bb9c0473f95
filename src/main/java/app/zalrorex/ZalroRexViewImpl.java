/*
 * Module view for the text module that renders a title and a body into a ZalroRexTextModuleLayout
 * and toggles its divider. ZalroRexBinder fills titleBinder, bodyBinder and presenter before
 * bindView runs; bindView keeps a weak handle on the layout, applies card spacing, binds both
 * texts and asks the presenter to refresh, which calls back into showText or hideText. unbindView
 * resets and recycle releases the two binders.
 */
package app.zalrorex;

import android.view.View;

import app.checkout5.ViewStyleKt;
import app.databinding2.ZalroRexModuleBindingBase;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleDataHolder;

import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.flex.flextexttext.ZalroRexTextModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.datasource.DataSource;

import java.lang.ref.WeakReference;

public class ZalroRexViewImpl implements ZalroRexView {

    private final ExtensionRegistry lifecycleHost = new ExtensionRegistryImpl();

    DataSource titleBinder;
    DataSource bodyBinder;
    /**
     * Passed to removeCardSpacing on every bind; fixed for the life of the view.
     */
    private final boolean centered;
    /**
     * Weak so the view object does not keep the layout from being collected; set only in bindView,
     * which must therefore run before showText or hideText.
     */
    private WeakReference<ZalroRexTextModuleLayout> layoutRef;

    ModuleDataHolder presenter;

    ZalroRexViewImpl(boolean centered) {
        this.centered = centered;
    }

    /**
     * Shows the divider of the bound layout, if the layout is still present.
     */
    @Override
    public void showText() {
        ZalroRexTextModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        ZalroRexModuleBindingBase binding = layout.binding;
        // The binding may lack a divider, in which case nothing changes.
        if (ReferenceCheckerHelper.isNotNull(binding.dividerView)) {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(ZalroRexTextModuleLayout layout, int position, long itemId) {
        // Replaced on each bind so show and hide act on the most recently bound layout.
        layoutRef = new WeakReference<>(layout);
        ZalroRexModuleBindingBase binding = layout.binding;
        ViewStyleKt.removeCardSpacing(binding.cardView, centered);
        titleBinder.bind(binding.titleText);
        bodyBinder.bind(binding.bodyText);
        // Both the binders and the presenter must already be set by ZalroRexBinder.bind.
        presenter.refresh();
    }

    @Override
    public boolean shouldShowDivider() {
        // False when no presenter has been bound yet; otherwise the presenter decides.
        return presenter != null && presenter.shouldShowDivider();
    }

    @Override
    public void unbindView(ZalroRexTextModuleLayout layout) {
        titleBinder.reset();
        bodyBinder.reset();
    }

    @Override
    public void recycle() {
        titleBinder.release();
        bodyBinder.release();
    }

    @Override
    public int getLayoutId() {
        return StyleIds.zalroRexTextLayout;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return lifecycleHost;
    }

    /**
     * Hides the divider of the bound layout, if the layout is still present.
     */
    @Override
    public void hideText() {
        ZalroRexTextModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        ZalroRexModuleBindingBase binding = layout.binding;
        if (ReferenceCheckerHelper.isNotNull(binding.dividerView)) {
            binding.dividerView.setVisibility(View.GONE);
        }
    }
}
