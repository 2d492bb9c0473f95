/*
 * Abstract binding for an option selector row. It exposes the selector item and a second view, and
 * keeps the model and presenter that the concrete subclass reads when the item is clicked. The
 * static inflate methods build a binding from the layout resource LockedStyle.resIdE.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.modules.optionselector.OptionSelectorModel;
import com.evtetra.productdetail.modules.optionselector.ProductOptionSelectorItem;

import app.checkout5.ResultCallback;
import resources.LockedStyle;

public abstract class OptionSelectorBinding extends ViewDataBinding {
    public final ProductOptionSelectorItem optionSelectorItem;
    /**
     * Both protected fields are written only through the subclass setters, which also mark the
     * binding dirty and request a rebind.
     */
    protected OptionSelectorModel optionSelectorModel;
    protected ResultCallback presenter;
    public final View markdown;

    protected OptionSelectorBinding(Object obj, View view, int i, View view2, ProductOptionSelectorItem productOptionSelectorItem) {
        super(obj, view, i);
        this.markdown = view2;
        this.optionSelectorItem = productOptionSelectorItem;
    }

    public static OptionSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default data binding component, and passes z through as the attach-to-parent
        // flag.
        return inflate2(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionSelectorBinding inflate2(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (OptionSelectorBinding) ViewDataBinding.inflateInternal(layoutInflater, LockedStyle.resIdE, viewGroup, z, obj);
    }
}
