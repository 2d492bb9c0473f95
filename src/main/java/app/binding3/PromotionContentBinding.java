/*
 * Binds promotion content into two text views and recomputes each one only when an input it uses
 * has changed. Each of the six setters stores its value, sets its own bit in dirtyFlags, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags and hands the
 * current values to PromotionTextKt. The body text draws on content, the link listener, settings
 * and the converter, and the footer text on content, productModel and priceModel.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout5.SpannableTextBuilder;
import app.di6.PromotionTextKt;
import app.productdetail2.ProductDetailNavigator;
import app.resources9.ResourceIdsPrimary2;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.models.bo.checkout.promotions.ContentBO;
import navigation.Navigator2;
import ui.text.links.LinkClickUtil;

public class PromotionContentBinding extends PromotionContentBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public PromotionContentBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout and 3 the title found by id, while 1 and 2
        // are the footer and body views, which mapBindings fills from their binding tags; those
        // tags are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, PromotionContentBinding.bindingComponent, viewIdMap));
    }

    private PromotionContentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        bodyText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        // Each id routes to the setter that reports the same id through notifyPropertyChanged; any
        // other id stores nothing and returns false.
        switch (variableId) {
            case 17:
                setConverter((HtmlTextConverter) variable);
                return true;
            case 49:
                setActionListener((LinkClickUtil) variable);
                return true;
            case 48:
                setProductModel((SpannableTextBuilder) variable);
                return true;
            case 41:
                setSettings((ProductDetailNavigator) variable);
                return true;
            case 10:
                setContent((ContentBO) variable);
                return true;
            case 29:
                setPriceModel((Navigator2) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setConverter(@Nullable HtmlTextConverter converter) {
        this.converter = converter;
        synchronized (this) {
            // Bits per variable: converter 0x1, actionListener 0x2, productModel 0x4, settings
            // 0x8, content 0x10, priceModel 0x20; 0x40 is set only by invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPriceModel(@Nullable Navigator2 priceModel) {
        this.priceModel = priceModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setActionListener(@Nullable LinkClickUtil actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setProductModel(@Nullable SpannableTextBuilder productModel) {
        this.productModel = productModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable ContentBO content) {
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable ProductDetailNavigator settings) {
        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one synchronized step. A setter that runs after this
            // assigns its field, sets its bit again and requests another pass, so its change is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HtmlTextConverter converter = this.converter;
        LinkClickUtil actionListener = this.actionListener;
        SpannableTextBuilder productModel = this.productModel;
        ProductDetailNavigator settings = this.settings;
        ContentBO content = this.content;
        Navigator2 priceModel = this.priceModel;

        // Each text view is rebound only when one of its inputs (or the full-rebind bit 0x40) is dirty.
        if ((dirtyFlags & 0x5bL) != 0) {
            // 0x5b is 0x40|0x10|0x8|0x2|0x1, the bits of exactly the four values passed here. For
            // example, setProductModel sets only 0x4, which 0x5b lacks, so the body text is left
            // as it is.
            PromotionTextKt.bindPromotionText(this.bodyText, content, actionListener, settings, converter);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // 0x74 is 0x40|0x20|0x10|0x4, covering content, productModel and priceModel. Content's
            // bit 0x10 is in both masks, so setContent refreshes both views, while setSettings
            // (0x8) refreshes only the body.
            PromotionTextKt.bindInfoIconText(this.footerText, content, productModel, priceModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the -1 set in the constructor; 0x40 lies in both
            // masks, so the first pass binds both views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(ResourceIdsPrimary2.promotionTitleText, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
