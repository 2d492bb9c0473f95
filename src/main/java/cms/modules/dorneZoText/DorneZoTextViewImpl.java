/*
 * Android view side of the module. bindView keeps a weak reference to the inflated layout, binds
 * the image and text data sources to their child views, and then asks the presenter to refresh.
 * Layout changes copy the root ConstraintLayout's constraints into a ConstraintSet, edit them and
 * apply them back. Each of these changes does nothing once the weakly held layout is gone.
 * unbindView resets the two data sources, recycle releases them, and onStart forwards to
 * presenter.refreshText.
 */
package cms.modules.dorneZoText;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding2.DorneZoTextBinding;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.checkout5.ViewStyleKt;
import viewutils.ViewUtils2;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.modules.modules.flex.fleximagetext.DorneZoTextModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.datasource.DataSource;
import component.label.LabelDataSource;

import java.lang.ref.WeakReference;

public class DorneZoTextViewImpl implements DorneZoTextView, ModuleLifecycleListener {
    private final boolean isFixedSize;
    DataSource textBinder;
    DataSource imageBinder;
    DorneZoTextContract presenter;

    /**
     * Returned by getExtensions; the binder registers the callbacks and this view as lifecycle
     * listener here.
     */
    private final ExtensionRegistry lifecycleListeners = new ExtensionRegistryImpl();

    /**
     * Held weakly so this reused view object does not keep a layout alive. It stays null until
     * bindView first runs.
     */
    private WeakReference<DorneZoTextModuleLayout> layoutRef;

    DorneZoTextViewImpl(boolean isFixedSize) {
        this.isFixedSize = isFixedSize;
    }

    /**
     * Places providerView left of the spacer and consumerView right of it, each pinned to the
     * matching root edge. The default layout puts the text on the left and the image on the right;
     * the swapped layout reverses them.
     */
    private void applyConstraints(View providerView, View consumerView) {
        DorneZoTextModuleLayout layout = layoutRef.get();
        if (layout == null || ReferenceCheckerHelper.isNull(layout.binding.rootLayout))
            return;

        DorneZoTextBinding binding = layout.binding;
        // Cloning copies the current constraints, so ones left untouched, such as the guideline
        // position, survive the edit.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);
        set.connect(consumerView.getId(), ConstraintSet.LEFT, binding.spacer.getId(), ConstraintSet.RIGHT);
        set.connect(consumerView.getId(), ConstraintSet.RIGHT, binding.rootLayout.getId(), ConstraintSet.RIGHT);
        set.connect(providerView.getId(), ConstraintSet.LEFT, binding.rootLayout.getId(), ConstraintSet.LEFT);
        set.connect(providerView.getId(), ConstraintSet.RIGHT, binding.spacer.getId(), ConstraintSet.LEFT);
        set.applyTo(binding.rootLayout);
    }

    @Override
    public void setImageScale(float scale) {
        DorneZoTextModuleLayout layout = layoutRef.get();
        if (layout == null || ReferenceCheckerHelper.isNull(layout.binding.rootLayout))
            return;

        DorneZoTextBinding binding = layout.binding;
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);
        // The scale is a fraction of the layout; for example, 0.4 places the guideline at 40
        // percent.
        set.setGuidelinePercent(binding.guideline.getId(), scale);
        set.applyTo(binding.rootLayout);
    }

    @Override
    public void applyDefaultLayout() {
        DorneZoTextModuleLayout layout = layoutRef.get();
        // Only the weak reference is checked here; applyConstraints repeats the check on the root
        // layout.
        if (layout == null)
            return;

        DorneZoTextBinding binding = layout.binding;
        applyConstraints(binding.textComponent, binding.dorneZo);
    }

    /**
     * textBinder must be a LabelDataSource, or the cast throws ClassCastException; the same holds
     * for setAccessibilityText.
     */
    @Override
    public void setLabelText(String text) {
        ((LabelDataSource) textBinder).setLabelText(text);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(DorneZoTextModuleLayout view, int parentWidth, long callbacks) {
        // Must be stored before presenter.refresh, which reaches setImageScale and the layout
        // methods through this reference.
        layoutRef = new WeakReference<>(view);
        ViewStyleKt.removeCardSpacing(view.binding.cardView, isFixedSize);
        imageBinder.bind(view.binding.dorneZo);
        textBinder.bind(view.binding.textComponent);
        ViewUtils2.prepare(view.binding.textComponent);
        // Runs last, so the text data source is already bound when the accessibility text and
        // layout are applied.
        presenter.refresh();
    }


    @Override
    public boolean shouldShowDivider() {
        // Returns false until the binder has assigned a presenter.
        return presenter != null && presenter.shouldShowDivider();
    }

    @Override
    public void recycle() {
        // Releases both data sources, whereas unbindView only resets them; both methods assume the
        // binder has set them.
        textBinder.release();
        imageBinder.release();
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return lifecycleListeners;

    }

    @Override
    public void setAccessibilityText(String text) {
        ((LabelDataSource) textBinder).setAccessibilityText(text);
    }

    @Override
    public void onStart() {
        // Reached through the ModuleLifecycleListener registration made by the binder; it
        // re-applies the label key.
        presenter.refreshText();
    }

    @Override
    public void unbindView(DorneZoTextModuleLayout view) {
        textBinder.reset();
        imageBinder.reset();
    }

    @Override
    public void applySwappedLayout() {
        DorneZoTextModuleLayout layout = layoutRef.get();
        if (layout == null)
            return;
        DorneZoTextBinding binding = layout.binding;
        applyConstraints(binding.dorneZo, binding.textComponent);
    }

    @Override
    public int getLayoutId() {
        return BindingIds.dorneZoTextModule;
    }
}
